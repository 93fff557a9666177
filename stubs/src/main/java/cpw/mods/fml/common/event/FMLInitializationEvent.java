// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
