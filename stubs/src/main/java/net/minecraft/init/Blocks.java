// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.init;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

/** The game's own blocks the mod names, registered under their plain names. */
public class Blocks {
    public static final Block field_150350_a = block("air", Material.field_151579_a, null);
    public static final Block field_150348_b = block("stone", Material.field_151576_e, CreativeTabs.field_78030_b);
    public static final Block field_150347_e = block("cobblestone", Material.field_151576_e, CreativeTabs.field_78030_b);
    public static final Block field_150359_w = block("glass", Material.field_151592_s, CreativeTabs.field_78030_b);
    public static final Block field_150339_S = block("iron_block", Material.field_151573_f, CreativeTabs.field_78030_b);
    public static final Block field_150460_al = block("furnace", Material.field_151576_e, CreativeTabs.field_78031_c);
    public static final Block field_150486_ae = block("chest", Material.field_151575_d, CreativeTabs.field_78031_c);
    public static final Block field_150340_R = block("gold_block", Material.field_151573_f, CreativeTabs.field_78030_b);
    public static final Block field_150484_ah = block("diamond_block", Material.field_151573_f, CreativeTabs.field_78030_b);
    public static final Block field_150451_bX = block("redstone_block", Material.field_151573_f, CreativeTabs.field_78028_d);

    /**
     * Each block is a plain Block with only material, name and tab, registered through
     * GameRegistry; the game instead fetches its own block classes from its registry.
     */
    private static Block block(String name, Material material, CreativeTabs tab) {
        return GameRegistry.registerBlock(new Block(material) {}.func_149663_c(name).func_149647_a(tab), name);
    }
}
