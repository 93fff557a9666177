// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package org.lwjgl.opengl;

/** Keeps the colour set; there is no GL context here to draw with. */
public class GL11 {
    private static float[] colour = {1.0F, 1.0F, 1.0F, 1.0F};

    public static void glColor4f(float red, float green, float blue, float alpha) {
        colour = new float[] {red, green, blue, alpha};
    }

    /** Stand-in helper: the colour last set. */
    public static float[] color() {
        return colour.clone();
    }
}
