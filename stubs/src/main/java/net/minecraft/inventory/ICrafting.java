// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.inventory;

/** Listens to a container; receives its progress-bar values. */
public interface ICrafting {
    void func_71112_a(Container container, int id, int value);
}
