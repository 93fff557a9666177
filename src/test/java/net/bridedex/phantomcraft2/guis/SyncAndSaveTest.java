/*
 * Drives each machine's tile and container through a shared Host: placing and using a block opens
 * a container on the player, Recorder listeners capture the id=value pairs it sends, and
 * TransferRulesTest's reflective get and set read and write the tile's public int or long fields.
 * The sync test checks that values reach both listeners and the client's tile only when they
 * change, with wide values split for the storages. The save test writes a tile to NBT, checks tag
 * types, reloads it and compares fields and one slot item. The shift-click test checks routing
 * between tile slots, inventory rows and hotbar.
 */
package net.bridedex.phantomcraft2.guis;

import static net.bridedex.phantomcraft2.Host.item;
import static net.bridedex.phantomcraft2.Host.stack;
import static net.bridedex.phantomcraft2.Host.storedPEU;
import static net.bridedex.phantomcraft2.guis.TransferRulesTest.get;
import static net.bridedex.phantomcraft2.guis.TransferRulesTest.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.bridedex.phantomcraft2.Host;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import org.junit.Test;

/** What the containers send, what shift-click moves, and what a save keeps. */
public class SyncAndSaveTest {
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own Host.
     */
    private final Host host = new Host();

    /** Every machine with the values its container carries as ids 0 and 1; "split" where 2 and 3 carry the bits above 16. */
    private static final String[][] MACHINES = {{"stateexchange", "tableExchangeTime", "maxExchangeTime"},
            {"energyproduce", "tablePEU", "maxPEU"}, {"peufurnace", "tablePEU", "maxPEU"},
            {"peustorage", "tablePEU", "maxPEU", "split"}, {"speu", "tablePEU", "maxPEU"},
            {"peuse", "tablePEU", "maxPEU", "split"}, {"aspeu", "tablePEU", "maxPEU"},
            {"apeustorage", "tablePEU", "maxPEU", "split"},
            {"customtable", "tablePEU", "maxPEU"}, {"rect", "tablePEU", "maxPEU"}, {"recycle", "tablePEU", "maxPEU"}};

    /** A listener that notes what it is sent. */
    static class Recorder implements ICrafting {
        /**
         * Entries arrive as "id=value" in call order, so comparing them with a list from sent()
         * checks the order too.
         */
        final List<String> got = new ArrayList<String>();

        @Override
        public void func_71112_a(Container container, int id, int value) {
            got.add(id + "=" + value);
        }
    }

    /**
     * Clearing first means only what this one func_75142_b call sends is counted, and every
     * listener must get exactly the same list.
     */
    private static void sendsOnly(Container c, List<String> want, Recorder... listeners) {
        for (Recorder r : listeners) {
            r.got.clear();
        }
        c.func_75142_b();
        for (Recorder r : listeners) {
            assertEquals(want, r.got);
        }
    }

    /** What a container sends for value under id: split, the lower 16 bits under id and the rest under id + 2. */
    private static List<String> sent(String[] machine, int id, long value) {
        // Only machines marked "split" have a fourth element. For example, 99999 gives "0=34463"
        // (99999 & 0xFFFF) and "2=1" (99999 >> 16).
        if (machine.length > 3) {
            return Arrays.asList(id + "=" + (value & 0xFFFF), (id + 2) + "=" + (value >> 16));
        }
        return Arrays.asList(id + "=" + value);
    }

    @Test
    public void containersSendOnlyChangedValuesToEveryListener() throws Exception {
        int x = 0;
        for (String[] m : MACHINES) {
            TileEntity te = host.place(m[0], x, 64, 0);
            host.use(x, 64, 0);
            Container c = host.player.field_71070_bs;
            Recorder a = new Recorder();
            Recorder b = new Recorder();
            c.func_75132_a(a);
            c.func_75132_a(b);
            // Each listener has already received ids 0 and 1 on being added: 2 entries, or 4 for a
            // split machine.
            assertEquals(m[0] + " on joining", 2 * sent(m, 0, 0).size(), a.got.size());
            // One call here lets the next call, with nothing changed, be required to send nothing
            // at all.
            c.func_75142_b();
            sendsOnly(c, Arrays.<String>asList(), a, b);
            // just below the maximum, which is past a short for the storages
            long v = get(te, m[2]) - 1;
            set(te, m[1], v);
            // Only id 0 changed, so only its entries go out: one entry, or ids 0 and 2 for a split
            // machine.
            sendsOnly(c, sent(m, 0, v), a, b);
            // x is advanced here, after place and use, so the next machine goes in the next
            // column.
            TileEntity client = host.client.func_147438_o(x++, 64, 0);
            assertEquals(m[0] + " on the client", v, get(client, m[1]));
            // One above the current maximum, so the value differs from what was sent on joining;
            // for split machines it travels under ids 1 and 3.
            long max = get(te, m[2]) + 1;
            set(te, m[2], max);
            sendsOnly(c, sent(m, 1, max), a, b);
            assertEquals(m[0] + " maximum on the client", max, get(client, m[2]));
            // Once a value has been sent, repeating the call must send nothing.
            sendsOnly(c, Arrays.<String>asList(), a, b);
        }
    }

    /** Each tile's values in the form it writes (long under tablePEUL, else short), and its slots. */
    @Test
    public void everyTileKeepsItsValuesAndSlotsThroughAReload() throws Exception {
        // Each row gives the machine, the NBT key whose type is checked, the expected NBT type id
        // (4 is long, 2 is short), then field and value pairs to set before saving.
        String[][] rows = {{"peustorage", "tablePEUL", "4", "tablePEU", "40000"},
                {"apeustorage", "tablePEUL", "4", "tablePEU", "400000"},
                {"aspeu", "tablePEUL", "4", "tablePEU", "12345"}, {"peuse", "tablePEUL", "4", "tablePEU", "45000"},
                {"speu", "tablePEU", "2", "tablePEU", "1500"}, {"rect", "tablePEU", "2", "tablePEU", "1500"},
                {"customtable", "tablePEU", "2", "tablePEU", "1500"}, {"peufurnace", "tablePEU", "2", "tablePEU", "900"},
                {"energyproduce", "tablePEU", "2", "tablePEU", "4500"},
                {"recycle", "recycleEnergy", "2", "tablePEU", "1500", "recycleEnergy", "19"},
                {"stateexchange", "tableExchangeTime", "2", "tableExchangeTime", "-60", "maxExchangeTime", "40"}};
        int x = 0;
        for (String[] r : rows) {
            TileEntity te = host.place(r[0], x++, 64, 0);
            // The pairs start at index 3 and step by 2. The recycle row, for example, sets
            // tablePEU to 1500 and then recycleEnergy to 19.
            for (int i = 3; i < r.length; i += 2) {
                set(te, r[i], Long.parseLong(r[i + 1]));
            }
            IInventory inv = (IInventory) te;
            // Using the last slot avoids a slot number for each machine.
            int last = inv.func_70302_i_() - 1;
            ItemStack core = stack("customitem", 1, 7777);
            // This 5 must come back from func_77960_j after the reload.
            core.func_77964_b(5);
            inv.func_70299_a(last, core);
            NBTTagCompound tag = new NBTTagCompound();
            te.func_145841_b(tag);
            assertEquals(r[0] + " " + r[1], Byte.parseByte(r[2]), tag.func_74781_a(r[1]).func_74732_a());
            // 10 is the NBT compound type id, so the Items list is read as compounds, and its
            // first entry is taken as the saved item.
            NBTTagCompound saved = tag.func_150295_c("Items", 10).func_150305_b(0);
            // NBT type id 3 is int, so the item's stored 7777 must be written as an int.
            assertEquals(r[0] + " storedPEU is an int", 3, saved.func_74775_l("tag").func_74781_a("storedPEU").func_74732_a());
            TileEntity back = Host.reload(te);
            assertSame(te.getClass(), back.getClass());
            // getFields returns all public fields, inherited ones included, so every int or long
            // must survive the reload, not only the ones set above.
            for (Field f : te.getClass().getFields()) {
                if (f.getType() == int.class || f.getType() == long.class) {
                    assertEquals(r[0] + " " + f.getName(), get(te, f.getName()), get(back, f.getName()));
                }
            }
            ItemStack s = ((IInventory) back).func_70301_a(last);
            assertSame(item("customitem"), s.func_77973_b());
            assertEquals(5, s.func_77960_j());
            assertEquals(7777, storedPEU(s));
        }
    }

    /** Tile slots and the hotbar go to the inventory rows, the rows to the hotbar. */
    @Test
    public void shiftClickMovesBetweenTileRowsAndHotbar() throws Exception {
        String[] machines = {"peufurnace", "peuse", "recycle", "stateexchange"};
        InventoryPlayer inv = host.player.field_71071_by;
        int x = 0;
        for (String m : machines) {
            IInventory te = host.place(m, x, 64, 0);
            host.use(x++, 64, 0);
            Container c = host.player.field_71070_bs;
            // A fresh 36-slot array empties the player inventory: indices 0 to 8 are the hotbar
            // and 9 onward the rows.
            inv.field_70462_a = new ItemStack[36];
            te.func_70299_a(2, new ItemStack(item("energydust"), 5));
            // Container slot 2 is tile slot 2. The call returns the moved stack of 5, which lands
            // in inventory index 9.
            assertEquals(m, 5, c.func_82846_b(host.player, 2).field_77994_a);
            assertNull(m, te.func_70301_a(2));
            assertEquals(m + " to the first row", 5, inv.field_70462_a[9].field_77994_a);
            // Container slots 3 to 29 map to inventory 9 to 35, and 30 to 38 to the hotbar 0 to 8.
            // So slot 3 is index 9 and slot 30 is index 0.
            c.func_82846_b(host.player, 3);
            assertNull(m, inv.field_70462_a[9]);
            assertEquals(m + " to the hotbar", 5, inv.field_70462_a[0].field_77994_a);
            c.func_82846_b(host.player, 30);
            assertNull(m, inv.field_70462_a[0]);
            assertEquals(m + " back to the rows", 5, inv.field_70462_a[9].field_77994_a);
            // The stack must not have gone back into any of the tile's first three slots.
            for (int i = 0; i < 3; i++) {
                assertNull(m + " tile slot " + i, te.func_70301_a(i));
            }
            // With all 27 rows full and only the hotbar free, a tile stack has nowhere to go. The
            // click must then return null and leave the 5 in tile slot 0.
            for (int i = 9; i < 36; i++) {
                inv.field_70462_a[i] = stack("ph_basicbattery", 1, 0);
            }
            te.func_70299_a(0, new ItemStack(item("energydust"), 5));
            assertNull(m + " rows full", c.func_82846_b(host.player, 0));
            assertEquals(m + " rows full", 5, te.func_70301_a(0).field_77994_a);
        }
    }
}
