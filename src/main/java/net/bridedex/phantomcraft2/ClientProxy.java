/*
 * Client-side proxy that forwards each startup phase to the shared registration in CommonProxy and
 * builds screens for machine GUIs. FML calls getClientGuiElement with a GUI ID and block
 * coordinates. The matching case reads the tile entity at those coordinates from the player's
 * world, casts it to the machine type, and passes it with the player's inventory into the screen.
 * Each ID here must match a case in CommonProxy.getServerGuiElement and the ID a block passes to
 * openGui. Otherwise the client screen would not pair with the server container.
 */
package net.bridedex.phantomcraft2;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.bridedex.phantomcraft2.guis.GuiAPEUStorage;
import net.bridedex.phantomcraft2.guis.GuiASPEU;
import net.bridedex.phantomcraft2.guis.GuiCustomTable;
import net.bridedex.phantomcraft2.guis.GuiEnergyProduce;
import net.bridedex.phantomcraft2.guis.GuiPEUFurnace;
import net.bridedex.phantomcraft2.guis.GuiPEUSE;
import net.bridedex.phantomcraft2.guis.GuiPEUStorage;
import net.bridedex.phantomcraft2.guis.GuiRECT;
import net.bridedex.phantomcraft2.guis.GuiRecycle;
import net.bridedex.phantomcraft2.guis.GuiSPEU;
import net.bridedex.phantomcraft2.guis.GuiStateExchange;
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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ClientProxy extends CommonProxy {
    @Override
    public void preInit(FMLPreInitializationEvent event)
    {
        // Runs the shared block, item and smelting registration so the client knows the same
        // blocks and items as the server.
        super.preInit(event);
    }

    public void initializeItemRenderer()
    {

    }

    @Override
    public void init(FMLInitializationEvent event)
    {
        // The shared init registers the world generator and crafting recipes; skipping it would
        // leave the client without recipes.
        super.init(event);
    }

    @Override
    public void postInit(FMLPostInitializationEvent event)
    {
        super.postInit(event);
    }

    /**
     * Each ID maps to one screen and tile-entity type. The same numbers appear on the server side
     * and in the blocks' onBlockActivated calls.
     */
    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z){
        switch(ID){
            case 2018216001:
                // The cast throws ClassCastException if another kind of tile entity sits at x,y,z;
                // a null tile entity casts without error and is handed to the screen as null.
                return new GuiStateExchange(player.field_71071_by,(rtTEStateExchange)player.field_70170_p.func_147438_o(x,y,z));
            case 2018217001:
                return new GuiEnergyProduce(player.field_71071_by,(rtTEEnergyProduce)player.field_70170_p.func_147438_o(x,y,z));
            case 2018218001:
                return new GuiPEUFurnace(player.field_71071_by,(rtTEPEUFurnace)player.field_70170_p.func_147438_o(x,y,z));
            case 2018220002:
                return new GuiPEUStorage(player.field_71071_by, (rtTEPEUStorage)player.field_70170_p.func_147438_o(x,y,z));
            case 2018220003:
                return new GuiSPEU(player.field_71071_by, (rtTESPEU)player.field_70170_p.func_147438_o(x,y,z));
            case 2018222001:
                return new GuiPEUSE(player.field_71071_by, (rtTEPEUSE)player.field_70170_p.func_147438_o(x,y,z));
            case 2018222002:
                return new GuiASPEU(player.field_71071_by, (rtTEASPEU)player.field_70170_p.func_147438_o(x,y,z));
            case 2018223001:
                return new GuiAPEUStorage(player.field_71071_by, (rtTEAPEUStorage)player.field_70170_p.func_147438_o(x,y,z));
            case 2018302001:
                return new GuiCustomTable(player.field_71071_by,(rtTECustomTable)player.field_70170_p.func_147438_o(x,y,z));
            case 2018311001:
                return new GuiRECT(player.field_71071_by, (rtTERECT)player.field_70170_p.func_147438_o(x,y,z));
            case 2018311002:
                return new GuiRecycle(player.field_71071_by, (rtTERecycle)player.field_70170_p.func_147438_o(x,y,z));
        }
        // An unknown ID builds no screen, so nothing opens on the client.
        return null;
    }
}
