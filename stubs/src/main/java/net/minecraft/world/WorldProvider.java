// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.world;

public class WorldProvider {
    /** 0 overworld, -1 nether, 1 end. */
    public int field_76574_g;
}
