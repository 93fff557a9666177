// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;

/** A tool wears out after the material's uses; each kind harvests its class at the material's level. */
public class ItemTool extends Item {
    protected ItemTool(Item.ToolMaterial material) {
        func_77656_e(material.func_77997_a());
        func_77625_d(1);
        func_77637_a(CreativeTabs.field_78040_i);
    }
}
