// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;

public class ItemSword extends Item {
    public ItemSword(Item.ToolMaterial material) {
        func_77656_e(material.func_77997_a());
        func_77625_d(1);
        func_77637_a(CreativeTabs.field_78037_j);
    }
}
