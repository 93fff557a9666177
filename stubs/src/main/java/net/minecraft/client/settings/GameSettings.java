// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.client.settings;

public class GameSettings {
    /** The jump key. */
    public KeyBinding field_74314_A = new KeyBinding();
}
