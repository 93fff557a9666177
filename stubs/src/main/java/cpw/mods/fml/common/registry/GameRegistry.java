// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IWorldGenerator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/** Blocks, items and tile entities by name; world generators; recipes and smelting. */
public class GameRegistry {
    private static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
    private static final Map<String, Item> items = new LinkedHashMap<String, Item>();
    private static final Map<Item, String> itemNames = new HashMap<Item, String>();
    private static final Map<String, Class<? extends TileEntity>> tiles = new HashMap<String, Class<? extends TileEntity>>();
    private static final Map<Class<?>, String> tileIds = new HashMap<Class<?>, String>();
    // kept sorted by weight, lightest first
    private static final List<IWorldGenerator> generators = new ArrayList<IWorldGenerator>();
    private static final List<Integer> weights = new ArrayList<Integer>();

    static {
        // the game's own blocks and items register themselves when their holders load
        Object[] vanilla = {Blocks.field_150350_a, Items.field_151044_h};
    }

    /**
     * Forge files a block and its ItemBlock under the mod id joined to the name; this stub keys
     * both on the bare name, so findBlock and findItem take just that name.
     */
    public static Block registerBlock(Block block, String name) {
        blocks.put(name, block);
        registerItem(new ItemBlock(block), name);
        return block;
    }

    public static void registerItem(Item item, String name) {
        items.put(name, item);
        itemNames.put(item, name);
    }

    public static void registerTileEntity(Class<? extends TileEntity> c, String id) {
        tiles.put(id, c);
        tileIds.put(c, id);
    }

    public static void registerWorldGenerator(IWorldGenerator g, int weight) {
        int i = 0;
        while (i < weights.size() && weights.get(i) <= weight) {
            i++;
        }
        generators.add(i, g);
        weights.add(i, weight);
    }

    /** Runs every generator on one chunk, each with a random seeded from the chunk position. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider gen, IChunkProvider prov) {
        // The seed comes from the chunk position alone, so a chunk generates the same way in every
        // world, while Forge also mixes in the world seed.
        long seed = ((long) chunkX << 32) ^ (chunkZ & 0xFFFFFFFFL);
        for (IWorldGenerator g : generators) {
            g.generate(new Random(seed), chunkX, chunkZ, world, gen, prov);
        }
    }

    public static void addRecipe(ItemStack out, Object... params) {
        CraftingManager.func_77594_a().addShaped(out, params);
    }

    public static void addShapedRecipe(ItemStack out, Object... params) {
        CraftingManager.func_77594_a().addShaped(out, params);
    }

    public static void addShapelessRecipe(ItemStack out, Object... params) {
        CraftingManager.func_77594_a().addShapeless(out, params);
    }

    public static void addSmelting(Item in, ItemStack out, float xp) {
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(in, 1, 32767), out, xp);
    }

    public static void addSmelting(Block in, ItemStack out, float xp) {
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(in, 1, 32767), out, xp);
    }

    public static void addSmelting(ItemStack in, ItemStack out, float xp) {
        FurnaceRecipes.func_77602_a().func_151394_a(in, out, xp);
    }

    /** No fuel handler is ever registered, so nothing burns through this. */
    public static int getFuelValue(ItemStack s) {
        return 0;
    }

    /** Stand-in helper: every registered item name (a block's ItemBlock under the block's), in order. */
    public static java.util.Set<String> registeredNames() {
        return items.keySet();
    }

    public static Item findItem(String name) {
        return items.get(name);
    }

    public static Block findBlock(String name) {
        return blocks.get(name);
    }

    public static String nameOf(Item item) {
        return itemNames.get(item);
    }

    public static Class<? extends TileEntity> tileEntityClass(String id) {
        return tiles.get(id);
    }

    public static String tileEntityId(Class<?> c) {
        return tileIds.get(c);
    }
}
