/*
 * Proxy shared by both sides, holding the registration run at each FML startup phase and the
 * server half of the GUI handler. preInit registers blocks, items, smelting and the PEU blocks.
 * init then adds the world generator and crafting recipes. That way, every recipe is registered
 * after the things it names already exist. getServerGuiElement turns a GUI ID and coordinates into
 * a container bound to the tile entity there. ClientProxy extends this class and supplies the
 * matching screens, so the two switch statements must keep identical IDs.
 */
package net.bridedex.phantomcraft2;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.registry.GameRegistry;

import net.bridedex.phantomcraft2.blocks.BlocksRegister;
import net.bridedex.phantomcraft2.blocks.PEU.BlockPEUManager;
import net.bridedex.phantomcraft2.guis.rtCountainerAPEUStorage;
import net.bridedex.phantomcraft2.guis.rtCountainerASPEU;
import net.bridedex.phantomcraft2.guis.rtCountainerCustomTable;
import net.bridedex.phantomcraft2.guis.rtCountainerEnergyProduce;
import net.bridedex.phantomcraft2.guis.rtCountainerPEUFurnace;
import net.bridedex.phantomcraft2.guis.rtCountainerPEUSE;
import net.bridedex.phantomcraft2.guis.rtCountainerPEUStorage;
import net.bridedex.phantomcraft2.guis.rtCountainerRECT;
import net.bridedex.phantomcraft2.guis.rtCountainerRecycle;
import net.bridedex.phantomcraft2.guis.rtCountainerSPEU;
import net.bridedex.phantomcraft2.guis.rtCountainerStateExchange;
import net.bridedex.phantomcraft2.guis.rtTEAPEUStorage;
import net.bridedex.phantomcraft2.guis.rtTEASPEU;
import net.bridedex.phantomcraft2.guis.rtTECustomTable;
import net.bridedex.phantomcraft2.guis.rtTEEnergyProduce;
import net.bridedex.phantomcraft2.guis.rtTEPEUFurnace;
import net.bridedex.phantomcraft2.guis.rtTEPEUSE;
import net.bridedex.phantomcraft2.guis.rtTEPEUStorage;
import net.bridedex.phantomcraft2.guis.rtTERECT;
import net.bridedex.phantomcraft2.guis.rtTERecycle;
import net.bridedex.phantomcraft2.guis.rtTESPEU;
import net.bridedex.phantomcraft2.guis.rtTEStateExchange;
import net.bridedex.phantomcraft2.items.ItemsRegister;
import net.bridedex.phantomcraft2.worldgen.WorldGenerator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class CommonProxy implements IGuiHandler {
    /**
     * Registration order: BlocksRegister first, then ItemsRegister, then smelting, then the PEU
     * block group. All of it finishes before init registers any crafting recipe.
     */
    public void preInit(FMLPreInitializationEvent event){
        BlocksRegister.blockregister();
        ItemsRegister.itemsregister();
        BlocksRegister.meterialsmelting();
        BlockPEUManager.blockregister();
    }

    public void init(FMLInitializationEvent event){
        // The second argument is Forge's generation weight; generators with lower weights run
        // first, and 0 puts this one at the default.
        GameRegistry.registerWorldGenerator(new WorldGenerator(),0);
        // Recipes are registered in init rather than preInit because every block and item from
        // preInit is guaranteed to exist by now.
        ItemsRegister.itemsrecipe();
        BlocksRegister.onRecipeReg();
        BlockPEUManager.onRecipeReg();
    }

    public void postInit(FMLPostInitializationEvent event){}

    /**
     * Returns the server-side container for an open request. The container's slots must line up
     * with the client screen returned for the same ID in ClientProxy.
     */
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z){
        switch(ID){
            case 2018216001:
                // The tile entity is fetched from the player's world at x,y,z and cast. A
                // different tile entity type there throws ClassCastException.
                return new rtCountainerStateExchange(player.field_71071_by,(rtTEStateExchange)player.field_70170_p.func_147438_o(x,y,z));
            case 2018217001:
                return new rtCountainerEnergyProduce(player.field_71071_by,(rtTEEnergyProduce)player.field_70170_p.func_147438_o(x,y,z));
            case 2018218001:
                return new rtCountainerPEUFurnace(player.field_71071_by,(rtTEPEUFurnace)player.field_70170_p.func_147438_o(x,y,z));
            case 2018220002:
                return new rtCountainerPEUStorage(player.field_71071_by, (rtTEPEUStorage)player.field_70170_p.func_147438_o(x,y,z));
            case 2018220003:
                return new rtCountainerSPEU(player.field_71071_by, (rtTESPEU)player.field_70170_p.func_147438_o(x,y,z));
            case 2018222001:
                return new rtCountainerPEUSE(player.field_71071_by, (rtTEPEUSE)player.field_70170_p.func_147438_o(x,y,z));
            case 2018222002:
                return new rtCountainerASPEU(player.field_71071_by, (rtTEASPEU)player.field_70170_p.func_147438_o(x,y,z));
            case 2018223001:
                return new rtCountainerAPEUStorage(player.field_71071_by, (rtTEAPEUStorage)player.field_70170_p.func_147438_o(x,y,z));
            case 2018302001:
                return new rtCountainerCustomTable(player.field_71071_by,(rtTECustomTable)player.field_70170_p.func_147438_o(x,y,z));
            case 2018311001:
                return new rtCountainerRECT(player.field_71071_by, (rtTERECT)player.field_70170_p.func_147438_o(x,y,z));
            case 2018311002:
                return new rtCountainerRecycle(player.field_71071_by, (rtTERecycle)player.field_70170_p.func_147438_o(x,y,z));
        }
        // An unknown ID returns no container, so FML opens nothing for that request.
        return null;
    }

    /**
     * On a dedicated server there is no screen to build; ClientProxy overrides this to return the
     * GUI objects.
     */
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z){
        return null;
    }

}
