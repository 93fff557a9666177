package net.bridedex.phantomcraft2;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.bridedex.phantomcraft2.items.ItemsRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

/**
 * The mod class. Forge builds the proxy for its side and fires the three lifecycle events, which
 * are all handed on to the proxy.
 */
@Mod(modid = "phtc2", name = "PhantomCraft2", version = "1.0")
public class phantomcraft2 {
    @Mod.Instance("phtc2")
    public static phantomcraft2 instance;

    @SidedProxy(clientSide = "net.bridedex.phantomcraft2.ClientProxy", serverSide = "net.bridedex.phantomcraft2.CommonProxy")
    public static CommonProxy proxy;

    /**
     * Made when the class loads, before preInit gives it to the blocks and items. The icon item is
     * only read when the tab is drawn, so it may still be null here.
     */
    public static CreativeTabs tabPHTC2 = new CreativeTabs("phtc2") {
        @Override
        @SideOnly(Side.CLIENT)
        public Item func_78016_d() {
            return ItemsRegister.energydust;
        }
    };

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event){
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event){
        proxy.init(event);
        // The proxy builds both the containers and the screens for every block's openGui.
        NetworkRegistry.INSTANCE.registerGuiHandler(this, proxy);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event){
        proxy.postInit(event);
    }
}
