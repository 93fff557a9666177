// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.block.material;

/** What a block is made of; the stand-in only tells the kinds apart. */
public class Material {
    public static final Material field_151579_a = new Material();
    public static final Material field_151577_b = new Material();
    public static final Material field_151578_c = new Material();
    public static final Material field_151575_d = new Material();
    public static final Material field_151576_e = new Material();
    public static final Material field_151573_f = new Material();
    public static final Material field_151592_s = new Material();
}
