// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.client.gui;

public class Gui {
    /** Draws part of the bound texture; nothing to draw into here. */
    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
    }
}
