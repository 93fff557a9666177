/*
 * Checks two rules the machine blocks share or differ in from the ore: which blocks give
 * experience when broken, and how a machine spills its contents when set to air in the server
 * world. Each machine is placed at its own x, so tiles and spills from earlier machines do not
 * mix.
 */
package net.bridedex.phantomcraft2.blocks;

import static net.bridedex.phantomcraft2.Host.block;
import static net.bridedex.phantomcraft2.Host.item;
import static net.bridedex.phantomcraft2.Host.stack;
import static net.bridedex.phantomcraft2.Host.storedPEU;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import net.bridedex.phantomcraft2.Host;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import org.junit.Test;

/** The ore's experience and what a machine block spills when broken. */
public class BlockRulesTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own Host.
     */
    private final Host host = new Host();

    private static final String[] MACHINES = {"stateexchange", "energyproduce", "peufurnace", "peustorage",
            "speu", "peuse", "aspeu", "apeustorage", "customtable", "rect", "recycle"};

    /** Experience only where the drop differs from the block: 2 to 6 for the ore, 0 for a machine. */
    @Test
    public void onlyTheOreGivesExperience() {
        TreeSet<Integer> seen = new TreeSet<Integer>();
        // 300 draws, with the set keeping each value seen once and sorted.
        for (int i = 0; i < 300; i++) {
            seen.add(block("energyore").getExpDrop(host.server, 0, 0));
        }
        assertEquals("[2, 3, 4, 5, 6]", seen.toString());
        for (String m : MACHINES) {
            assertEquals(m, 0, block(m).getExpDrop(host.server, 0, 0));
        }
    }

    /** Each slot spills in piles of 10 to 30 (the last one what is left), with damage and tag. */
    @Test
    public void breakingSpillsEverySlotInChunks() {
        String[] items = {"energydust", "normalingot", "ph_advdust", "ph_advingot"};
        int x = 0;
        for (String m : MACHINES) {
            IInventory te = host.place(m, x, 64, 0);
            ItemStack[] put = new ItemStack[te.func_70302_i_()];
            for (int k = 0; k < put.length; k++) {
                // Slot k gets 64 - 7k items (64, 57, 50, 43) with damage k and storedPEU 40 + k,
                // so each slot's piles can be told apart and checked.
                put[k] = stack(items[k], 64 - 7 * k, 40 + k);
                put[k].func_77964_b(k);
                te.func_70299_a(k, put[k]);
            }
            // Only entities added by this break are counted.
            host.server.field_72996_f.clear();
            host.server.func_147468_f(x++, 64, 0);
            for (int k = 0; k < put.length; k++) {
                List<Integer> chunks = new ArrayList<Integer>();
                for (Object o : host.server.field_72996_f) {
                    ItemStack s = ((EntityItem) o).func_92059_d();
                    if (s.func_77973_b() == item(items[k])) {
                        chunks.add(s.field_77994_a);
                        assertEquals(m + " damage", k, s.func_77960_j());
                        assertEquals(m + " tag", 40 + k, storedPEU(s));
                        // Each pile's tag is its own compound, not the one on the stack that was
                        // put in.
                        assertNotSame(put[k].field_77990_d, s.field_77990_d);
                    }
                }
                int sum = 0;
                for (int i = 0; i < chunks.size(); i++) {
                    int n = chunks.get(i);
                    sum += n;
                    // A pile holds at most 30 and at least 10, unless it is the last, which may be
                    // smaller.
                    assertTrue(m + " " + chunks, n <= 30 && (n >= 10 || i == chunks.size() - 1));
                }
                assertEquals(m + " " + chunks, 64 - 7 * k, sum);
                // The stack put in is drained to 0 as its items are spilt.
                assertEquals(m + " slot emptied", 0, put[k].field_77994_a);
            }
        }
    }
}
