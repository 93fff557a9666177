// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
