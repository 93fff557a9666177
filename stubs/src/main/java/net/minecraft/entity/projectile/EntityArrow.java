// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** An arrow leaving its shooter; 1 in field_70251_a lets players pick it up. */
public class EntityArrow extends Entity {
    public int field_70251_a;
    public Entity field_70250_c;

    public EntityArrow(World world, EntityLivingBase shooter, float speed) {
        super(world);
        field_70250_c = shooter;
        field_70251_a = shooter instanceof EntityPlayer ? 1 : 0;
        field_70165_t = shooter.field_70165_t;
        field_70163_u = shooter.field_70163_u;
        field_70161_v = shooter.field_70161_v;
    }
}
