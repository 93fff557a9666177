// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.tileentity;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Data and ticking behind one placed block; saved with its registered id and position. */
public class TileEntity {
    public World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;

    /** Ticks once per game tick. */
    public void func_145845_h() {
    }

    public void func_145839_a(NBTTagCompound nbt) {
        field_145851_c = nbt.func_74762_e("x");
        field_145848_d = nbt.func_74762_e("y");
        field_145849_e = nbt.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound nbt) {
        nbt.func_74778_a("id", GameRegistry.tileEntityId(getClass()));
        nbt.func_74768_a("x", field_145851_c);
        nbt.func_74768_a("y", field_145848_d);
        nbt.func_74768_a("z", field_145849_e);
    }

    /** A new tile entity of the saved id, loaded from nbt; null when the id is unknown. */
    public static TileEntity func_145827_c(NBTTagCompound nbt) {
        Class<? extends TileEntity> c = GameRegistry.tileEntityClass(nbt.func_74779_i("id"));
        if (c == null) {
            return null;
        }
        try {
            TileEntity te = c.newInstance();
            te.func_145839_a(nbt);
            return te;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public void func_145834_a(World world) {
        field_145850_b = world;
    }

    public World func_145831_w() {
        return field_145850_b;
    }

    /** Marks the tile as changed. */
    public void func_70296_d() {
    }
}
