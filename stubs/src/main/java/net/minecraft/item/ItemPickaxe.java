// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.item;

public class ItemPickaxe extends ItemTool {
    public ItemPickaxe(Item.ToolMaterial material) {
        super(material);
        setHarvestLevel("pickaxe", material.func_77996_d());
    }
}
