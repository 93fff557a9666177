// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;

/** Blocks with meta, tile entities, entities and players; air wherever nothing was set. */
public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public WorldProvider field_73011_w = new WorldProvider();
    public Random field_73012_v = new Random();
    public List field_72996_f = new ArrayList();
    public List field_73010_i = new ArrayList();
    private final Map<Long, Block> blocks = new HashMap<Long, Block>();
    private final Map<Long, Integer> metas = new HashMap<Long, Integer>();
    private final Map<Long, TileEntity> tiles = new LinkedHashMap<Long, TileEntity>();
    private boolean daytime = true;

    public World(boolean isRemote) {
        field_72995_K = isRemote;
    }

    private static long key(int x, int y, int z) {
        return ((long) x << 40) ^ ((long) (y & 0xFFFF) << 24) ^ (z & 0xFFFFFF);
    }

    @Override
    public Block func_147439_a(int x, int y, int z) {
        Block block = blocks.get(key(x, y, z));
        return block == null ? Blocks.field_150350_a : block;
    }

    @Override
    public int func_72805_g(int x, int y, int z) {
        Integer meta = metas.get(key(x, y, z));
        return meta == null ? 0 : meta;
    }

    /**
     * Sets block and meta. A different block first breaks the old one (on the server) and
     * drops its tile entity; a block that has one then gets a new one placed here.
     */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        long k = key(x, y, z);
        Block old = func_147439_a(x, y, z);
        int oldMeta = func_72805_g(x, y, z);
        if (block == Blocks.field_150350_a) {
            blocks.remove(k);
            metas.remove(k);
        } else {
            blocks.put(k, block);
            metas.put(k, meta);
        }
        if (old != block) {
            if (!field_72995_K) {
                old.func_149749_a(this, x, y, z, old, oldMeta);
            }
            func_147475_p(x, y, z);
        }
        if (block.hasTileEntity(meta) && func_147438_o(x, y, z) == null) {
            func_147455_a(x, y, z, block.createTileEntity(this, meta));
        }
        return true;
    }

    public boolean func_147449_b(int x, int y, int z, Block block) {
        return func_147465_d(x, y, z, block, 0, 3);
    }

    public boolean func_147468_f(int x, int y, int z) {
        return func_147449_b(x, y, z, Blocks.field_150350_a);
    }

    @Override
    public TileEntity func_147438_o(int x, int y, int z) {
        return tiles.get(key(x, y, z));
    }

    public void func_147455_a(int x, int y, int z, TileEntity te) {
        te.func_145834_a(this);
        te.field_145851_c = x;
        te.field_145848_d = y;
        te.field_145849_e = z;
        tiles.put(key(x, y, z), te);
    }

    public void func_147475_p(int x, int y, int z) {
        tiles.remove(key(x, y, z));
    }

    /** Stand-in helper: a snapshot of the placed tile entities, for ticking. */
    public Collection<TileEntity> loadedTiles() {
        return new ArrayList<TileEntity>(tiles.values());
    }

    public boolean func_72838_d(Entity entity) {
        field_72996_f.add(entity);
        return true;
    }

    public boolean func_72935_r() {
        return daytime;
    }

    /** Stand-in helper. */
    public void setDaytime(boolean day) {
        daytime = day;
    }

    /** The player with that name, or null. */
    public EntityPlayer func_72924_a(String name) {
        for (Object o : field_73010_i) {
            EntityPlayer player = (EntityPlayer) o;
            if (player.func_70005_c_().equals(name)) {
                return player;
            }
        }
        return null;
    }
}
