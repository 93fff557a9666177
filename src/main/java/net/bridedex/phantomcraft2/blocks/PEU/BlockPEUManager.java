/*
 * Creates the PEU furnace, both solars and the recycler through BlocksRegister.register, so they
 * get the same hardness, tab and tile-entity registration as the other machines, and then adds one
 * shaped recipe for each. onRecipeReg reads the static fields that blockregister sets, so
 * blockregister has to run first; otherwise each recipe output and the speu ingredient would be
 * built from a null block.
 */
package net.bridedex.phantomcraft2.blocks.PEU;

import cpw.mods.fml.common.registry.GameRegistry;

import net.bridedex.phantomcraft2.blocks.BlocksRegister;
import net.bridedex.phantomcraft2.guis.rtTEASPEU;
import net.bridedex.phantomcraft2.guis.rtTEPEUFurnace;
import net.bridedex.phantomcraft2.guis.rtTERecycle;
import net.bridedex.phantomcraft2.guis.rtTESPEU;
import net.bridedex.phantomcraft2.items.ItemsRegister;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * The PEU furnace, the two solars and the recycler, registered after the items exist.
 */
public class BlockPEUManager {
    public static Block peufurnace;
    public static Block speu;
    public static Block aspeu;
    public static Block recycle;

    /**
     * Each tile class is registered under its simple name, so none of these four may share a
     * simple name with another tile of the mod.
     */
    public static void blockregister(){
        peufurnace = BlocksRegister.register(new blockPEUFurnace(Material.field_151573_f), "peufurnace", rtTEPEUFurnace.class);
        speu = BlocksRegister.register(new blockSPEU(Material.field_151573_f), "speu", rtTESPEU.class);
        aspeu = BlocksRegister.register(new blockASPEU(Material.field_151573_f), "aspeu", rtTEASPEU.class);
        recycle = BlocksRegister.register(new blockRecycle(Material.field_151573_f), "recycle", rtTERecycle.class);
    }

    public static void onRecipeReg(){
        // N normal ingot, A advanced ingot, B basic battery, G glass.
        GameRegistry.addRecipe(new ItemStack(peufurnace), "NNN", "NFN", "NBN", 'N', ItemsRegister.normalingot, 'F', Blocks.field_150460_al, 'B', ItemsRegister.ph_basicbattery);
        GameRegistry.addRecipe(new ItemStack(speu), "GGG", "NBN", "NNN", 'G', Blocks.field_150359_w, 'N', ItemsRegister.normalingot, 'B', ItemsRegister.ph_basicbattery);
        // The upgrade is one basic solar ringed by five advanced ingots under three glass.
        GameRegistry.addRecipe(new ItemStack(aspeu), "GGG", "ASA", "AAA", 'G', Blocks.field_150359_w, 'A', ItemsRegister.ph_advingot, 'S', speu);
        // R is a vanilla item placed above the centre chest, and seven normal ingots fill the
        // rest.
        GameRegistry.addRecipe(new ItemStack(recycle), "NRN", "NCN", "NNN", 'N', ItemsRegister.normalingot, 'R', Items.field_151137_ax, 'C', Blocks.field_150486_ae);
    }
}
