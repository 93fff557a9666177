// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.item;

public class ItemSpade extends ItemTool {
    public ItemSpade(Item.ToolMaterial material) {
        super(material);
        setHarvestLevel("shovel", material.func_77996_d());
    }
}
