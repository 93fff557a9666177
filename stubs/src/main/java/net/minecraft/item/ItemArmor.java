// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;

public class ItemArmor extends Item {
    /** 0 helmet, 1 chestplate, 2 leggings, 3 boots. */
    public final int field_77881_a;

    public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
        field_77881_a = armorType;
        func_77625_d(1);
        func_77637_a(CreativeTabs.field_78037_j);
    }

    public enum ArmorMaterial {
        CLOTH, CHAIN, IRON, GOLD, DIAMOND
    }
}
