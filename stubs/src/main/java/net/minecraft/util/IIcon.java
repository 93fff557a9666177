// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.util;

public interface IIcon {
    String func_94215_i();
}
