// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    /** Position. */
    public double field_70165_t, field_70163_u, field_70161_v;
    /** Motion. */
    public double field_70159_w, field_70181_x, field_70179_y;
    /** Fall distance. */
    public float field_70143_R;

    public Entity(World world) {
        field_70170_p = world;
    }

    public String func_70005_c_() {
        return getClass().getSimpleName();
    }
}
