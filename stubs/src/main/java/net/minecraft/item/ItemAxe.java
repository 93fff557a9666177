// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.item;

public class ItemAxe extends ItemTool {
    public ItemAxe(Item.ToolMaterial material) {
        super(material);
        setHarvestLevel("axe", material.func_77996_d());
    }
}
