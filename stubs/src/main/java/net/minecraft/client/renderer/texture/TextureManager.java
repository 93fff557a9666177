// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Binds a texture: reports one that is not on the class path and keeps the last bound. */
public class TextureManager {
    public ResourceLocation bound;
    public int missing;

    public void func_110577_a(ResourceLocation location) {
        bound = location;
        String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        if (TextureManager.class.getClassLoader().getResource(path) == null) {
            missing++;
            System.err.println("missing texture: " + location);
        }
    }
}
