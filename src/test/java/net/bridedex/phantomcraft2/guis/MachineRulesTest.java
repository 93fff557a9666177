/*
 * Checks each machine's per-tick rules by calling a tile's update directly, one tick at a time
 * with no screen open, and reading its counters through TransferRulesTest.get. Each test sets a
 * counter or a slot, ticks, and compares with the exact value the rule gives, covering caps,
 * costs, what stops work and the values just below a cost. The custom table test also hands its
 * result to the re-custom table, so the two machines must agree on which damage value stands for
 * which part.
 */
package net.bridedex.phantomcraft2.guis;

import static net.bridedex.phantomcraft2.Host.item;
import static net.bridedex.phantomcraft2.Host.stack;
import static net.bridedex.phantomcraft2.Host.storedPEU;
import static net.bridedex.phantomcraft2.guis.TransferRulesTest.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import net.bridedex.phantomcraft2.Host;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import org.junit.Test;

/** The work each machine does in a tick. */
public class MachineRulesTest {
    /**
     * A new Host per test instance, with an empty world around each placed machine.
     */
    private final Host host = new Host();

    /** The eight parts in the order of the core's damage value 1 to 8. */
    private static final String[] PARTS = {"materialiron_part", "materialadv_part", "materialdia_part",
            "materialextdia_part", "maextdia_part", "madia_part", "madv_part", "miron_part"};

    /** Ticks te once and gives the value of field after it. */
    private static long tick(TileEntity te, String field) throws Exception {
        // Only this tile updates; no other tile runs and no container syncs.
        te.func_145845_h();
        return get(te, field);
    }

    private static void assertSlot(String what, IInventory inv, int slot, String name, int count) {
        ItemStack s = inv.func_70301_a(slot);
        // A null name means the slot must be empty, and the count is then ignored.
        if (name == null) {
            assertNull(what, s);
            return;
        }
        assertSame(what, item(name), s.func_77973_b());
        assertEquals(what, count, s.field_77994_a);
    }

    @Test
    public void solarGainsUnderOpenSkyByDayAndLosesDownTo500AtNight() throws Exception {
        rtTESPEU te = host.place("speu", 0, 64, 0);
        // By day under open sky the solar gains 1 a tick.
        assertEquals(1, tick(te, "tablePEU"));
        // Stone at y 255 above the solar blocks the sky: the next tick gains nothing.
        host.place("stone", 0, 255, 0);
        assertEquals(1, tick(te, "tablePEU"));
        // With the sky open again the gain returns, 1 to 2.
        host.server.func_147468_f(0, 255, 0);
        assertEquals(2, tick(te, "tablePEU"));
        // At the 2000 cap the solar gains no more.
        te.tablePEU = 2000;
        assertEquals(2000, tick(te, "tablePEU"));
        host.server.setDaytime(false);
        // At night it loses 1 a tick from 502 until it reaches 500, and stays there.
        te.tablePEU = 502;
        assertEquals(501, tick(te, "tablePEU"));
        assertEquals(500, tick(te, "tablePEU"));
        assertEquals(500, tick(te, "tablePEU"));
        // Below 500 nothing is lost at night: 300 stays 300.
        te.tablePEU = 300;
        assertEquals(300, tick(te, "tablePEU"));
    }

    @Test
    public void advancedSolarGains8ByDay1ByNightOnlyUnderOpenSky() throws Exception {
        rtTEASPEU te = host.place("aspeu", 0, 64, 0);
        // 8 a tick by day; stone above stops the gain by day and by night.
        assertEquals(8, tick(te, "tablePEU"));
        host.place("stone", 0, 255, 0);
        assertEquals(8, tick(te, "tablePEU"));
        host.server.setDaytime(false);
        assertEquals(8, tick(te, "tablePEU"));
        host.server.func_147468_f(0, 255, 0);
        // At night under open sky it gains 1: 8 to 9.
        assertEquals(9, tick(te, "tablePEU"));
        host.server.setDaytime(true);
        te.tablePEU = 19999;
        // 19999 + 8 gives 20007 after one tick; the next tick brings it back to the 20000 cap.
        assertEquals(20007, tick(te, "tablePEU"));
        assertEquals(20000, tick(te, "tablePEU"));
    }

    /** Each conversion's cost, the buffer allowed down to 0, the output's stop at 64. */
    @Test
    public void converterPaysEachCostAndStopsAt64() throws Exception {
        String[][] rows = {{"energydust", "ph_advdust", "600"}, {"normalingot", "ph_advingot", "600"},
                {"diamond", "ph_hyperdiamond", "20000"}, {"coal", "diamond", "10000"}};
        rtTEPEUSE te = host.place("peuse", 0, 64, 0);
        for (String[] r : rows) {
            // Each row holds the input, its product and the cost in PEU.
            long cost = Long.parseLong(r[2]);
            te.func_70299_a(0, new ItemStack(item(r[0]), 2));
            te.func_70299_a(1, null);
            // One short of the cost: nothing is made and nothing is spent.
            te.tablePEU = cost - 1;
            assertEquals(r[0] + " short of its cost", cost - 1, tick(te, "tablePEU"));
            assertSlot(r[0], te, 1, null, 0);
            // Exactly the cost: one product is made, the buffer drops to 0 and one of the two
            // inputs remains.
            te.tablePEU = cost;
            assertEquals(r[0] + " paid", 0, tick(te, "tablePEU"));
            assertSlot(r[0], te, 1, r[1], 1);
            assertSlot(r[0], te, 0, r[0], 1);
            // With 63 products and twice the cost, one more is made, the output reaches 64, the
            // last input is used and one cost is left.
            te.func_70299_a(1, new ItemStack(item(r[1]), 63));
            te.tablePEU = 2 * cost;
            assertEquals(cost, tick(te, "tablePEU"));
            assertSlot(r[0] + " to 64", te, 1, r[1], 64);
            assertSlot(r[0] + " last input", te, 0, null, 0);
            // At 64 no product is made and the buffer keeps its one cost.
            te.func_70299_a(0, new ItemStack(item(r[0]), 2));
            assertEquals(r[0] + " at 64", cost, tick(te, "tablePEU"));
            assertSlot(r[0] + " at 64", te, 1, r[1], 64);
            // An unrelated item in the output blocks the conversion, and both inputs stay.
            te.func_70299_a(1, new ItemStack(item("redstone"), 1));
            assertEquals(r[0] + " other output", cost, tick(te, "tablePEU"));
            assertSlot(r[0] + " other output", te, 0, r[0], 2);
        }
    }

    /** The worked example of rtTEStateExchange: fuel only when the time is used up, deficit kept. */
    @Test
    public void stateExchangerCarriesTheFuelDeficitOver() throws Exception {
        rtTEStateExchange te = host.place("stateexchange", 0, 64, 0);
        // Three dust of fuel and, for now, no material.
        te.func_70299_a(2, new ItemStack(item("energydust"), 3));
        assertEquals("no material, no fuel taken", 0, tick(te, "tableExchangeTime"));
        assertSlot("fuel kept", te, 2, "energydust", 3);
        te.func_70299_a(0, new ItemStack(item("normalingot"), 5));
        // Fuel adds 40 only when the time is at or below 0, and each product takes 100: 0 + 40 =
        // 40, 40 - 100 = -60, -60 + 40 = -20, -20 + 40 = 20, 20 - 100 = -80, then no fuel is left
        // so -80 stays; 3 fuel, 2 products.
        long[] times = {40, -60, -20, 20, -80, -80};
        for (int i = 0; i < times.length; i++) {
            assertEquals("tick " + (i + 1), times[i], tick(te, "tableExchangeTime"));
        }
        assertEquals(40, te.maxExchangeTime);
        // Two products out of five ingots leave three.
        assertSlot("products", te, 1, "ph_advingot", 2);
        assertSlot("material", te, 0, "normalingot", 3);
        assertSlot("fuel used up", te, 2, null, 0);
    }

    /** Each tick either smelts (buffer above 10) or refills from slot 2, never both. */
    @Test
    public void peuFurnaceSmeltsOrRefillsInATick() throws Exception {
        rtTEPEUFurnace te = host.place("peufurnace", 0, 64, 0);
        // The battery object stays in slot 2, so its tag shows what each refill took.
        ItemStack battery = stack("ph_basicbattery", 1, 80);
        te.func_70299_a(0, new ItemStack(item("energydust"), 2));
        te.func_70299_a(2, battery);
        te.tablePEU = 20;
        // Buffer 20 is above 10: one dust is smelted for 10 and the battery is untouched.
        assertEquals("smelt", 10, tick(te, "tablePEU"));
        assertEquals(80, storedPEU(battery));
        assertSlot("smelt", te, 1, "normalingot", 1);
        // At 10 the tick refills 50 instead, 80 to 30 on the battery, and smelts nothing.
        assertEquals("refill at 10", 60, tick(te, "tablePEU"));
        assertEquals(30, storedPEU(battery));
        assertSlot("refill", te, 0, "energydust", 1);
        // 60 is above 10 again: the last dust smelts for 10.
        assertEquals("last item", 50, tick(te, "tablePEU"));
        assertSlot("last item", te, 0, null, 0);
        assertSlot("last item", te, 1, "normalingot", 2);
        te.tablePEU = 0;
        // With less than 50 on the battery the refill takes all it has: 30, leaving it at 0.
        assertEquals("refill short of 50", 30, tick(te, "tablePEU"));
        assertEquals(0, storedPEU(battery));
        // another item or a full stack in slot 1 stops smelting: nothing spent, nothing eaten
        te.func_70299_a(0, new ItemStack(item("energydust"), 1));
        te.tablePEU = 100;
        te.func_70299_a(1, new ItemStack(item("coal"), 1));
        // With coal in the output, or 64 ingots, the buffer stays at 100 and the input stays.
        assertEquals("other output", 100, tick(te, "tablePEU"));
        assertSlot("other output", te, 0, "energydust", 1);
        te.func_70299_a(1, new ItemStack(item("normalingot"), 64));
        assertEquals("full output", 100, tick(te, "tablePEU"));
        assertSlot("full output", te, 1, "normalingot", 64);
    }

    /** rtTERECT turns a core of damage 1..8 into its part for 1000, and the core back to bare. */
    @Test
    public void reCustomTableMapsDamageToPart() throws Exception {
        rtTERECT te = host.place("rect", 0, 64, 0);
        // Damage 0 to 9, one past each end of the range 1 to 8.
        for (int d = 0; d <= 9; d++) {
            ItemStack core = stack("customitem", 1, 0);
            core.func_77964_b(d);
            te.func_70299_a(0, core);
            te.func_70299_a(2, null);
            // 999 is one short of the price, so nothing comes out.
            te.tablePEU = 999;
            te.func_145845_h();
            assertNull("999 is short", te.func_70301_a(2));
            te.tablePEU = 1000;
            te.func_145845_h();
            // Outside 1 to 8 no part is made and the 1000 is kept.
            if (d < 1 || d > 8) {
                assertNull("damage " + d, te.func_70301_a(2));
                assertEquals(1000, te.tablePEU);
                continue;
            }
            assertSlot("damage " + d, te, 2, PARTS[d - 1], 1);
            assertEquals(0, te.tablePEU);
            // The same core object is checked, so the tile changes the stack in the slot in place:
            // damage 0 and both tags "NULL".
            assertEquals(0, core.func_77960_j());
            assertEquals("NULL", core.field_77990_d.func_74779_i("tooltype"));
            assertEquals("NULL", core.field_77990_d.func_74779_i("toolmaterial"));
        }
    }

    /** rtTECustomTable puts a part into a bare core; rtTERECT gives the same part back. */
    @Test
    public void customTableMakesTheCoreThatRECTMapsBack() throws Exception {
        rtTECustomTable ct = host.place("customtable", 0, 64, 0);
        rtTERECT rect = host.place("rect", 1, 64, 0);
        for (String part : PARTS) {
            ct.func_70299_a(0, new ItemStack(item("customitem")));
            // Two parts, so one is left after the core takes one.
            ct.func_70299_a(2, new ItemStack(item(part), 2));
            ct.tablePEU = 999;
            ct.func_145845_h();
            assertSlot(part + " 999 is short", ct, 3, null, 0);
            ct.tablePEU = 1000;
            ct.func_145845_h();
            // At 1000 the core is made, the buffer is emptied and the bare core is used up.
            assertEquals(0, ct.tablePEU);
            assertSlot(part, ct, 0, null, 0);
            assertSlot(part, ct, 2, part, 1);
            ItemStack core = ct.func_70301_a(3);
            assertSlot(part, ct, 3, "customitem", 1);
            assertEquals(part, core.field_77990_d.func_74779_i("tooltype"));
            // a typed core, or a full result slot, takes no part
            ct.func_70299_a(0, core.func_77946_l());
            ct.tablePEU = 1000;
            ct.func_145845_h();
            ct.func_70299_a(3, null);
            ct.func_145845_h();
            assertEquals(part + " nothing more", 1000, ct.tablePEU);
            assertSlot(part, ct, 2, part, 1);
            ct.func_70299_a(0, null);
            // The typed core goes to the re-custom table, which must give back the same part.
            rect.func_70299_a(0, core);
            rect.func_70299_a(2, null);
            rect.tablePEU = 1000;
            rect.func_145845_h();
            assertSlot(part + " back", rect, 2, part, 1);
        }
    }

    /** 10 recycle energy from the mod's tab, 2 from others, 10 PEU each; 20 make one dust. */
    @Test
    public void recyclerTurnsItemsIntoDustOnlyWithPEU() throws Exception {
        rtTERecycle te = host.place("recycle", 0, 64, 0);
        // 125 PEU, enough for twelve items at 10 each.
        te.tablePEU = 125;
        te.func_70299_a(0, new ItemStack(item("normalingot"), 2));
        // Each of the mod's items gives 10; the second makes 20, which becomes one dust and resets
        // the energy to 0.
        assertEquals(10, tick(te, "recycleEnergy"));
        assertEquals(0, tick(te, "recycleEnergy"));
        assertSlot("two of the mod's", te, 1, "energydust", 1);
        te.func_70299_a(0, new ItemStack(item("coal"), 11));
        // Coal, from another tab, gives 2 a tick; ten coal make 20 and a second dust.
        assertEquals(2, tick(te, "recycleEnergy"));
        for (int i = 0; i < 9; i++) {
            te.func_145845_h();
        }
        assertSlot("ten others", te, 1, "energydust", 2);
        assertEquals(0, te.recycleEnergy);
        // Twelve items at 10 PEU each: 125 - 120 = 5.
        assertEquals(5, te.tablePEU);
        // With 5, under the 10 an item costs, the last coal stays.
        assertEquals("below 10 PEU", 0, tick(te, "recycleEnergy"));
        assertSlot("nothing eaten", te, 0, "coal", 1);
        assertEquals(5, te.tablePEU);
        // another item in the output keeps the energy for later
        te.func_70299_a(1, new ItemStack(item("coal"), 1));
        // Set to 20, a full dust's worth, with the buffer still at 5 so no item is eaten.
        te.recycleEnergy = 20;
        assertEquals(20, tick(te, "recycleEnergy"));
        // and so does a full stack of dust
        te.func_70299_a(1, new ItemStack(item("energydust"), 64));
        assertEquals(20, tick(te, "recycleEnergy"));
        assertSlot("full output", te, 1, "energydust", 64);
        // an item in no creative tab counts as another's
        te.tablePEU = 10;
        te.func_70299_a(0, new ItemStack(new Item(), 1));
        // 10 PEU pays for one item, worth 2 here: 20 + 2 = 22.
        assertEquals(22, tick(te, "recycleEnergy"));
    }
}
