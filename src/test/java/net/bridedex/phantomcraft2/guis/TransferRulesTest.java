package net.bridedex.phantomcraft2.guis;

import static net.bridedex.phantomcraft2.Host.stack;
import static net.bridedex.phantomcraft2.Host.storedPEU;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import net.bridedex.phantomcraft2.Host;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import org.junit.Test;

/** How PEU moves between an item and a tile's buffer, per kind of transfer code. */
public class TransferRulesTest {
    private final Host host = new Host();

    /** A public number field of a tile (the tiles keep int or long), read as a long. */
    static long get(Object te, String field) throws Exception {
        return ((Number) te.getClass().getField(field).get(te)).longValue();
    }

    static void set(Object te, String field, long value) throws Exception {
        Field f = te.getClass().getField(field);
        if (f.getType() == long.class) {
            f.setLong(te, value);
        } else {
            f.setInt(te, (int) value);
        }
    }

    /**
     * One tick with tablePEU at table and a battery holding stored in the slot; returns
     * {tablePEU, stored} after it.
     */
    static long[] step(TileEntity te, int slot, long table, int stored) throws Exception {
        set(te, "tablePEU", table);
        ItemStack battery = stack("ph_advbattery", 1, stored);
        ((IInventory) te).func_70299_a(slot, battery);
        te.func_145845_h();
        return new long[] {get(te, "tablePEU"), storedPEU(battery)};
    }

    /** Machine, drain slot, step, cap. */
    private static final Object[][] DRAINS = {{"peustorage", 0, 100, 50000}, {"apeustorage", 0, 500, 500000},
            {"rect", 1, 100, 2000}, {"customtable", 1, 100, 2000}, {"peuse", 2, 500, 50000}, {"recycle", 2, 100, 2000}};

    /** Drains the item in slot into the buffer: below the cap, short of a step, and near the cap. */
    @Test
    public void drainsTakeOnlyTheGapAtTheCap() throws Exception {
        int x = 0;
        for (Object[] m : DRAINS) {
            TileEntity te = host.place((String) m[0], x++, 64, 0);
            int slot = (Integer) m[1];
            long s = (Integer) m[2];
            long cap = (Integer) m[3];
            String at = m[0] + " ";
            assertArrayEq(at + "full step", new long[] {s, 2 * s}, step(te, slot, 0, (int) (3 * s)));
            assertArrayEq(at + "short of a step", new long[] {2 * s - 1, 0}, step(te, slot, s, (int) (s - 1)));
            assertArrayEq(at + "reaching cap", new long[] {cap, 3 * s - s / 2}, step(te, slot, cap - s / 2, (int) (3 * s)));
            assertArrayEq(at + "less than the gap", new long[] {cap - s / 4, 0}, step(te, slot, cap - s / 2, (int) (s / 4)));
            assertArrayEq(at + "at cap", new long[] {cap, 3 * s}, step(te, slot, cap, (int) (3 * s)));
        }
    }

    private static void assertArrayEq(String what, long[] want, long[] got) {
        assertEquals(what + " table", want[0], got[0]);
        assertEquals(what + " stored", want[1], got[1]);
    }

    /** Charging: only listed items, each up to its own cap; a buffer under a step goes whole. */
    @Test
    public void chargesOnlyListedItemsBelowTheirOwnCap() throws Exception {
        Object[][] chargers = {{"peustorage", 1, 100}, {"apeustorage", 1, 500}, {"speu", 0, 100},
                {"aspeu", 0, 200}, {"energyproduce", 1, 10}};
        int x = 0;
        for (Object[] m : chargers) {
            // a block above keeps the solars from gaining while they charge
            host.place("stone", x, 65, 0);
            TileEntity te = host.place((String) m[0], x++, 64, 0);
            IInventory inv = (IInventory) te;
            int slot = (Integer) m[1];
            int s = (Integer) m[2];
            String[][] cases = {{"ph_basicbattery", "0", "" + s, "" + 4 * s},
                    {"ph_advbattery", "10000", "" + (10000 + s), "" + 4 * s},
                    {"ph_basicbattery", "10000", "10000", "" + 5 * s},
                    {"ph_basicbattery", "" + (10000 - s / 2), "10000", "" + (5 * s - s / 2)},
                    {"normalingot", "0", "0", "" + 5 * s}};
            for (String[] c : cases) {
                set(te, "tablePEU", 5 * s);
                ItemStack item = stack(c[0], 1, Integer.parseInt(c[1]));
                inv.func_70299_a(slot, item);
                te.func_145845_h();
                String at = m[0] + " " + c[0] + "@" + c[1];
                assertEquals(at, Integer.parseInt(c[2]), storedPEU(item));
                assertEquals(at, Long.parseLong(c[3]), get(te, "tablePEU"));
            }
            set(te, "tablePEU", s / 2);
            ItemStack item = stack("ph_basicbattery", 1, 0);
            inv.func_70299_a(slot, item);
            te.func_145845_h();
            assertEquals(m[0] + " last of the buffer", s / 2, storedPEU(item));
            assertEquals(0, get(te, "tablePEU"));
        }
        // the converter gives an item tagged isPEU back what it drew from it, up to the tag's maxPEU
        TileEntity te = host.place("peuse", x, 64, 0);
        ItemStack tagged = stack("ph_advbattery", 1, 2000);
        tagged.field_77990_d.func_74757_a("isPEU", true);
        tagged.field_77990_d.func_74772_a("maxPEU", 2100);
        ((IInventory) te).func_70299_a(2, tagged);
        long[][] cases = {{1000, 1000, 2000}, {50000, 49900, 2100}};
        for (long[] c : cases) {
            set(te, "tablePEU", c[0]);
            te.func_145845_h();
            assertArrayEq("peuse tagged from " + c[0], new long[] {c[1], c[2]}, new long[] {get(te, "tablePEU"), storedPEU(tagged)});
        }
    }
}
