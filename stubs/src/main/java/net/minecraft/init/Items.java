// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.init;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

/** The game's own items the mod names, registered under their plain names with the game's tabs. */
public class Items {
    public static final Item field_151044_h = item("coal", CreativeTabs.field_78035_l);
    public static final Item field_151137_ax = item("redstone", CreativeTabs.field_78028_d);
    public static final Item field_151045_i = item("diamond", CreativeTabs.field_78035_l);
    public static final Item field_151032_g = item("arrow", CreativeTabs.field_78037_j);
    public static final Item field_151042_j = item("iron_ingot", CreativeTabs.field_78035_l);
    public static final Item field_151043_k = item("gold_ingot", CreativeTabs.field_78035_l);
    public static final Item field_151055_y = item("stick", CreativeTabs.field_78035_l);
    public static final Item field_151031_f = item("bow", CreativeTabs.field_78037_j).func_77625_d(1).func_77656_e(384);

    private static Item item(String name, CreativeTabs tab) {
        Item item = new Item().func_77655_b(name).func_77637_a(tab);
        GameRegistry.registerItem(item, name);
        return item;
    }
}
