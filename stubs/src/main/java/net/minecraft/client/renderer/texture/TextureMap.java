// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

/** Icon register of "blocks" or "items": reports a name whose png is not on the class path. */
public class TextureMap implements IIconRegister {
    private final String kind;
    public int missing;

    public TextureMap(String kind) {
        this.kind = kind;
    }

    public IIcon func_94245_a(final String name) {
        if (name == null) {
            return null;
        }
        int colon = name.indexOf(':');
        String domain = colon < 0 ? "minecraft" : name.substring(0, colon);
        String path = "assets/" + domain + "/textures/" + kind + "/" + name.substring(colon + 1) + ".png";
        if (TextureMap.class.getClassLoader().getResource(path) == null) {
            missing++;
            System.err.println("missing texture: " + path);
        }
        return new IIcon() {
            public String func_94215_i() {
                return name;
            }
        };
    }
}
