// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.client;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A stand-in console playing the game's part: it loads the mod as Forge does, keeps a server and a
 * client world with one player of the same name in each, and runs one command a line from stdin.
 */
public class Console {
    private final World server = new World(false);
    private final World client = new World(true);
    private final EntityPlayer player = new EntityPlayer(server, "Player");
    private final EntityPlayer clientPlayer = new EntityPlayer(client, "Player");
    private final Minecraft mc = Minecraft.func_71410_x();
    private final Random rand = new Random();
    // server entities when the command before this one began: inv shows those spawned since
    private int lastStart;

    public static void main(String[] args) throws Exception {
        Loader.loadMods();
        TextureMap blockIcons = new TextureMap("blocks");
        TextureMap itemIcons = new TextureMap("items");
        StringBuilder blocks = new StringBuilder();
        StringBuilder items = new StringBuilder();
        for (String name : GameRegistry.registeredNames()) {
            Item item = GameRegistry.findItem(name);
            if (item instanceof ItemBlock) {
                ((ItemBlock) item).field_150939_a.func_149651_a(blockIcons);
                blocks.append(' ').append(name);
            } else {
                item.func_94581_a(itemIcons);
                items.append(' ').append(name);
            }
        }
        System.out.println("loaded mod " + Loader.modId() + "; missing textures: " + (blockIcons.missing + itemIcons.missing));
        System.out.println("blocks:" + blocks);
        System.out.println("items:" + items);
        new Console().run(new BufferedReader(new InputStreamReader(System.in, "UTF-8")));
    }

    private void run(BufferedReader in) throws Exception {
        boolean echo = System.console() == null;
        mc.field_71439_g = clientPlayer;
        String line;
        while ((line = in.readLine()) != null) {
            String[] a = line.trim().split("\\s+");
            if (a[0].isEmpty()) {
                continue;
            }
            if (echo) {
                System.out.println("> " + line.trim());
            }
            int start = server.field_72996_f.size();
            try {
                command(a);
            } catch (IllegalArgumentException e) {
                say("error: " + e.getMessage());
            } catch (Exception e) {
                say("error: " + e);
            }
            lastStart = start;
        }
    }

    private void command(String[] a) throws Exception {
        String c = a[0];
        if (c.equals("place")) {
            Block block = GameRegistry.findBlock(arg(a, 1));
            check(block != null, "no block " + a[1]);
            int x = num(a, 2), y = num(a, 3), z = num(a, 4);
            server.func_147449_b(x, y, z, block);
            client.func_147449_b(x, y, z, block);
            TileEntity te = server.func_147438_o(x, y, z);
            say("placed " + a[1] + (te == null ? "" : " with " + te.getClass().getSimpleName()));
        } else if (c.equals("use")) {
            int x = num(a, 1), y = num(a, 2), z = num(a, 3);
            close();
            // the client opens its screen first, so the server container's first values reach it
            client.func_147439_a(x, y, z).func_149727_a(client, x, y, z, clientPlayer, 0, 0.5F, 0.5F, 0.5F);
            boolean used = server.func_147439_a(x, y, z).func_149727_a(server, x, y, z, player, 0, 0.5F, 0.5F, 0.5F);
            if (mc.field_71462_r == null) {
                say(used ? "used, no screen" : "nothing happened");
            } else {
                Container container = player.field_71070_bs;
                say("opened " + mc.field_71462_r.getClass().getSimpleName()
                        + (container == null ? "" : " with " + container.getClass().getSimpleName()));
                draw();
            }
        } else if (c.equals("draw")) {
            draw();
        } else if (c.equals("close")) {
            close();
            say("closed");
        } else if (c.equals("put")) {
            IInventory inv = (IInventory) tile(a, 1);
            int slot = num(a, 4);
            inv.func_70299_a(slot, stack(a, 5));
            say("slot " + slot + ": " + str(inv.func_70301_a(slot)));
        } else if (c.equals("move")) {
            // the stack leaves its slot as it is and goes into the other tile's slot, as the mouse carries it
            IInventory from = (IInventory) tile(a, 1);
            IInventory to = (IInventory) tile(a, 5);
            int slot = num(a, 4), slot2 = num(a, 8);
            ItemStack carried = from.func_70301_a(slot);
            check(carried != null, "slot " + slot + " is empty");
            from.func_70299_a(slot, null);
            to.func_70299_a(slot2, carried);
            say("slot " + slot + ": " + str(from.func_70301_a(slot)) + "; slot " + slot2 + ": " + str(to.func_70301_a(slot2)));
        } else if (c.equals("shift")) {
            check(player.field_71070_bs != null, "no container open");
            ItemStack moved = player.field_71070_bs.func_82846_b(player, num(a, 1));
            say(moved == null ? "nothing moved" : "moved " + str(moved));
        } else if (c.equals("tick")) {
            int n = a.length > 1 ? num(a, 1) : 1;
            for (int i = 0; i < n; i++) {
                tick();
            }
            say("ticked " + n);
        } else if (c.equals("show")) {
            TileEntity te = tile(a, 1);
            say(te.getClass().getSimpleName());
            if (te instanceof IInventory) {
                IInventory inv = (IInventory) te;
                for (int i = 0; i < inv.func_70302_i_(); i++) {
                    say("  slot " + i + ": " + str(inv.func_70301_a(i)));
                }
            }
            for (Field f : te.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && f.getDeclaringClass() != TileEntity.class) {
                    say("  " + f.getName() + " = " + f.get(te));
                }
            }
        } else if (c.equals("break")) {
            breakBlock(num(a, 1), num(a, 2), num(a, 3), a.length > 4 ? num(a, 4) : 0);
        } else if (c.equals("reload")) {
            TileEntity te = tile(a, 1);
            NBTTagCompound tag = new NBTTagCompound();
            te.func_145841_b(tag);
            TileEntity loaded = TileEntity.func_145827_c(tag);
            check(loaded != null, "no tile entity registered as " + tag.func_74779_i("id"));
            server.func_147455_a(te.field_145851_c, te.field_145848_d, te.field_145849_e, loaded);
            say("reloaded " + tag);
        } else if (c.equals("give")) {
            ItemStack stack = stack(a, 1);
            String given = str(stack);
            say(player.field_71071_by.func_70441_a(stack) ? "gave " + given : "inventory full");
        } else if (c.equals("click")) {
            int slot = num(a, 1);
            ItemStack stack = held(slot);
            ItemStack result = stack.func_77973_b().func_77659_a(stack, server, player);
            player.field_71071_by.field_70462_a[slot] = result == null || result.field_77994_a <= 0 ? null : result;
            say("slot " + slot + ": " + str(player.field_71071_by.field_70462_a[slot]));
        } else if (c.equals("tooltip")) {
            ItemStack stack = held(num(a, 1));
            List<String> lines = new ArrayList<String>();
            stack.func_77973_b().func_77624_a(stack, player, lines, false);
            say(str(stack));
            for (String l : lines) {
                say("  " + l);
            }
        } else if (c.equals("inv")) {
            ItemStack[] slots = player.field_71071_by.field_70462_a;
            for (int i = 0; i < slots.length; i++) {
                if (slots[i] != null) {
                    say("slot " + i + ": " + str(slots[i]));
                }
            }
            // the client moves its own player
            say("health " + player.func_110143_aJ() + ", y " + clientPlayer.field_70163_u + ", motion "
                    + clientPlayer.field_70159_w + " " + clientPlayer.field_70181_x + " " + clientPlayer.field_70179_y
                    + ", fall " + player.field_70143_R);
            for (Object o : server.field_72996_f.subList(lastStart, server.field_72996_f.size())) {
                say("spawned " + entity((Entity) o));
            }
        } else if (c.equals("jump")) {
            mc.field_71474_y.field_74314_A.setPressed(onOff(arg(a, 1), "on", "off"));
            say("jump " + a[1]);
        } else if (c.equals("time")) {
            boolean day = onOff(arg(a, 1), "day", "night");
            server.setDaytime(day);
            client.setDaytime(day);
            say("time " + a[1]);
        } else if (c.equals("health")) {
            player.func_70606_j(Float.parseFloat(arg(a, 1)));
            say("health " + player.func_110143_aJ());
        } else if (c.equals("y")) {
            player.field_70163_u = clientPlayer.field_70163_u = Double.parseDouble(arg(a, 1));
            say("y " + player.field_70163_u);
        } else if (c.equals("gen")) {
            gen(num(a, 1), num(a, 2));
        } else if (c.equals("craft")) {
            String[] names = String.join(" ", Arrays.copyOfRange(a, 1, a.length)).split("[,\\s]+");
            check(names.length == 9, "craft takes three rows of three names or -");
            ItemStack[] grid = new ItemStack[9];
            for (int i = 0; i < 9; i++) {
                grid[i] = names[i].equals("-") ? null : new ItemStack(item(names[i]));
            }
            ItemStack out = CraftingManager.func_77594_a().findMatching(grid);
            say(out == null ? "no recipe" : "gives " + str(out));
        } else if (c.equals("smelt")) {
            ItemStack out = FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(item(arg(a, 1))));
            say(out == null ? "does not smelt" : "gives " + str(out));
        } else {
            say("unknown command: " + c);
        }
    }

    /**
     * One game tick: the tile entities of both worlds, the open container, the inventory's items on
     * the server and, on the client, a copy of them as the server sent it.
     */
    private void tick() {
        List<TileEntity> tiles = new ArrayList<TileEntity>(server.loadedTiles());
        tiles.addAll(client.loadedTiles());
        for (TileEntity te : tiles) {
            te.func_145845_h();
        }
        if (player.field_71070_bs != null) {
            player.field_71070_bs.func_75142_b();
        }
        ItemStack[] slots = player.field_71071_by.field_70462_a;
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                slots[i].func_77973_b().func_77663_a(slots[i], server, player, i, false);
                ItemStack copy = slots[i].func_77946_l();
                // Anything the item writes to this copy is lost after the call. In the game, the
                // client keeps its own stack from tick to tick and gets the server's values only
                // when they are synced.
                copy.func_77973_b().func_77663_a(copy, client, clientPlayer, i, false);
            }
        }
    }

    private void draw() {
        GuiScreen screen = mc.field_71462_r;
        check(screen != null, "no screen open");
        mc.field_71446_o.bound = null;
        screen.func_73863_a(0, 0, 0.0F);
        if (mc.field_71446_o.bound != null) {
            say("  texture " + mc.field_71446_o.bound);
        }
    }

    private void close() {
        player.func_71053_j();
        clientPlayer.func_71053_j();
    }

    /** Setting air breaks the block (func_149749_a spills its slots); then its drop and experience. */
    private void breakBlock(int x, int y, int z, int fortune) {
        Block block = server.func_147439_a(x, y, z);
        check(block != Blocks.field_150350_a, "nothing to break");
        int meta = server.func_72805_g(x, y, z);
        int before = server.field_72996_f.size();
        server.func_147468_f(x, y, z);
        client.func_147468_f(x, y, z);
        Item drop = block.func_149650_a(meta, rand, fortune);
        int count = block.func_149679_a(fortune, rand);
        if (drop != null && count > 0) {
            // The whole count drops as one item entity with damage 0. Minecraft instead drops a
            // stack of one per item, with the damage the block gives for its metadata, and rolls a
            // drop chance first.
            server.func_72838_d(new EntityItem(server, x + 0.5, y + 0.5, z + 0.5, new ItemStack(drop, count, 0)));
        }
        say("broke " + name(Item.func_150898_a(block)) + ", experience " + block.getExpDrop(server, meta, fortune));
        for (Object o : server.field_72996_f.subList(before, server.field_72996_f.size())) {
            say("  " + entity((Entity) o));
        }
    }

    /** A chunk of stone below y 64 and air above, the world generators run on it, its blocks counted. */
    private void gen(int cx, int cz) {
        for (int x = cx * 16; x < cx * 16 + 16; x++) {
            for (int z = cz * 16; z < cz * 16 + 16; z++) {
                for (int y = 0; y < 256; y++) {
                    if (y < 64 || server.func_147439_a(x, y, z) != Blocks.field_150350_a) {
                        server.func_147449_b(x, y, z, y < 64 ? Blocks.field_150348_b : Blocks.field_150350_a);
                    }
                }
            }
        }
        // Both chunk providers go in as null, unlike the game, which hands each generator its
        // world's own providers. A generator that reads them would fail here. The mod's
        // WorldGenerator does not read them.
        GameRegistry.generateWorld(cx, cz, server, null, null);
        Map<String, Integer> counts = new TreeMap<String, Integer>();
        for (int x = cx * 16; x < cx * 16 + 16; x++) {
            for (int z = cz * 16; z < cz * 16 + 16; z++) {
                for (int y = 0; y < 256; y++) {
                    Block block = server.func_147439_a(x, y, z);
                    if (block != Blocks.field_150350_a) {
                        String name = name(Item.func_150898_a(block));
                        counts.put(name, counts.containsKey(name) ? counts.get(name) + 1 : 1);
                    }
                }
            }
        }
        say("chunk " + cx + " " + cz + ": " + counts);
    }

    private TileEntity tile(String[] a, int i) {
        TileEntity te = server.func_147438_o(num(a, i), num(a, i + 1), num(a, i + 2));
        check(te != null, "no tile entity there");
        return te;
    }

    private ItemStack held(int slot) {
        ItemStack stack = player.field_71071_by.field_70462_a[slot];
        check(stack != null, "slot " + slot + " is empty");
        return stack;
    }

    /** ITEM [COUNT [STOREDPEU]] from a[i] on. */
    private static ItemStack stack(String[] a, int i) {
        ItemStack stack = new ItemStack(item(arg(a, i)), a.length > i + 1 ? num(a, i + 1) : 1, 0);
        if (a.length > i + 2) {
            stack.func_77982_d(new NBTTagCompound());
            stack.field_77990_d.func_74768_a("storedPEU", num(a, i + 2));
        }
        return stack;
    }

    /** An item by registered name; a block's name gives its ItemBlock. */
    private static Item item(String name) {
        Item item = GameRegistry.findItem(name);
        if (item == null && GameRegistry.findBlock(name) != null) {
            item = Item.func_150898_a(GameRegistry.findBlock(name));
        }
        check(item != null, "no item " + name);
        return item;
    }

    private static String name(Item item) {
        String name = GameRegistry.nameOf(item);
        return name == null ? String.valueOf(item) : name;
    }

    private static String str(ItemStack s) {
        if (s == null) {
            return "-";
        }
        return name(s.func_77973_b()) + " x" + s.field_77994_a + " damage " + s.func_77960_j()
                + (s.func_77942_o() ? " " + s.func_77978_p() : "");
    }

    private static String entity(Entity e) {
        return e.getClass().getSimpleName() + (e instanceof EntityItem ? " " + str(((EntityItem) e).func_92059_d()) : "")
                + " at " + e.field_70165_t + " " + e.field_70163_u + " " + e.field_70161_v;
    }

    /** A bad argument or state: the command stops with this one-line error. */
    private static void check(boolean ok, String error) {
        if (!ok) {
            throw new IllegalArgumentException(error);
        }
    }

    private static boolean onOff(String arg, String on, String off) {
        check(arg.equals(on) || arg.equals(off), "expected " + on + " or " + off);
        return arg.equals(on);
    }

    private static String arg(String[] a, int i) {
        check(i < a.length, "missing argument " + i + " of " + a[0]);
        return a[i];
    }

    private static int num(String[] a, int i) {
        return Integer.parseInt(arg(a, i));
    }

    private static void say(String s) {
        System.out.println(s);
    }
}
