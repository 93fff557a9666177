// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.client.gui;

/** Prints each string a screen draws, with its position. */
public class FontRenderer {
    public int func_78276_b(String text, int x, int y, int colour) {
        System.out.println("  [" + x + "," + y + "] " + text);
        return x + text.length() * 6;
    }
}
