/*
 * Runs one end-to-end check per job of the mod against a fresh Host, which setUp builds before
 * every test, so worlds, players and slots never carry over. A machine test places its block at X,
 * Y, Z in both worlds, fills slots straight on the server tile, opens its screen with gui, runs
 * Host ticks, and checks slots, counters and the drawn text, often again on a copy made by
 * Host.reload. gui must come before shift, because shift works on the server container that the
 * right-click opens. Other tests cover registration, world generation, ore drops, hand-held items,
 * recipes, the creative tab, textures and translations.
 */
package net.bridedex.phantomcraft2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.TreeSet;

import net.bridedex.phantomcraft2.guis.*;
import net.bridedex.phantomcraft2.items.basicserise.Itembasicaxe;
import net.bridedex.phantomcraft2.items.basicserise.Itembasicpickaxe;
import net.bridedex.phantomcraft2.items.basicserise.Itembasicspade;
import net.bridedex.phantomcraft2.items.basicserise.Itembasicsword;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.inventory.IInventory;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.StatCollector;

import org.junit.Before;
import org.junit.Test;

/** One short test a job, each through the mod as the game joins it. */
public class JobsTest {
    /**
     * Every block name the mod must register; Host.item must give an ItemBlock for each, and the
     * tab and translation tests walk the same list.
     */
    static final String[] BLOCKS = {"energyore", "stateexchange", "energyproduce", "peustorage", "peuse",
        "apeustorage", "customtable", "rect", "peufurnace", "speu", "aspeu", "recycle"};
    /**
     * Item names only, each of which GameRegistry.findItem must find by itself, without the block
     * fallback that Host.item has.
     */
    static final String[] ITEMS = {"energydust", "ph_advdust", "normalingot", "ph_advingot", "ph_hyperdiamond",
        "ph_basicbattery", "ph_advbattery", "ph_PEUgun", "ph_PEUshield", "ph_PEUflysupport", "basicaxe",
        "basicpickaxe", "basicspade", "basicsword", "PEUaxe", "PEUpickaxe", "PEUspade", "PEUsword", "PEUhelmet",
        "PEUchestplate", "PEUleggings", "PEUboots", "PEUfinalsword", "PEUfinalpickaxe", "PEUfinalhelmet",
        "PEUfinalchestplate", "PEUfinalleggings", "PEUfinalboots", "customitem", "materialiron_part",
        "materialadv_part", "materialdia_part", "materialextdia_part", "maextdia_part", "madia_part", "madv_part",
        "miron_part"};
    /**
     * The single spot where place, gui and breakBlock act, so each machine test works on one block
     * at a time.
     */
    static final int X = 0, Y = 64, Z = 0;
    Host h;

    @Before
    public void setUp() {
        // A new Host means new server and client worlds and new players for each test.
        h = new Host();
    }

    /** The block placed in both worlds; its server tile must be of class c. */
    <T extends TileEntity> T place(String name, Class<T> c) {
        TileEntity te = h.place(name, X, Y, Z);
        // assertSame on the class rejects subclasses too, so the tile must be exactly of class c
        // before the cast.
        assertSame(c, te.getClass());
        return c.cast(te);
    }

    /** Right-clicks the block: the named screen opens over a server container, and is drawn. */
    String gui(String screen, String title) {
        // Compared by simple name, so the check fixes the screen's class name but not its package.
        assertEquals(screen, h.use(X, Y, Z).getClass().getSimpleName());
        // The server side must have a container open as well; shift and the sync in Host.tick act
        // on it.
        assertNotNull(h.player.field_71070_bs);
        String drawn = drawn();
        // The title must follow "] " and end its line, so a longer text that only contains the
        // title does not pass.
        assertTrue(drawn, drawn.contains("] " + title + "\n"));
        return drawn;
    }

    /** What the open screen draws; its texture is bound and found. */
    String drawn() {
        TextureManager tm = Minecraft.func_71410_x().field_71446_o;
        // The counter is read before drawing; an unchanged value afterwards shows that the bound
        // texture was found.
        int missing = tm.missing;
        // Cleared so that a texture left bound by an earlier draw cannot satisfy the check below.
        tm.bound = null;
        // Carriage returns are dropped so the "\n" checks still hold where printed lines end in
        // "\r\n".
        String drawn = h.draw().replace("\r", "");
        assertNotNull(tm.bound);
        assertEquals("missing screen texture " + tm.bound, missing, tm.missing);
        return drawn;
    }

    void assertDraws(String text) {
        // Draws again on each call, so the text reflects the state after the latest ticks.
        String drawn = drawn();
        assertTrue(drawn, drawn.contains(text));
    }

    /** A shift-click on a tile slot moves its stack to the first free player slot (inventory 9). */
    void shift(IInventory te, int slot, String item, int count) {
        // The call must return a stack; the next two lines check that the whole slot moved.
        assertNotNull(h.player.field_71070_bs.func_82846_b(h.player, slot));
        assertNull(te.func_70301_a(slot));
        assertStack(h.player.field_71071_by.field_70462_a[9], item, count);
    }

    static void assertStack(ItemStack s, String item, int count) {
        assertNotNull(s);
        // Items are compared as the same registered instance, not by name.
        assertSame(Host.item(item), s.func_77973_b());
        assertEquals(count, s.field_77994_a);
    }

    static ItemStack stack(String name) {
        // One item with no tag, since a negative storedPEU leaves the tag out.
        return Host.stack(name, 1, -1);
    }

    static List<String> tooltip(ItemStack s) {
        List<String> lines = new ArrayList<String>();
        // Asked with a null player and the flag false, so the tooltip must be built without
        // either.
        s.func_77973_b().func_77624_a(s, null, lines, false);
        return lines;
    }

    /** The player breaks the block as the console does: set to air on both worlds. */
    Block breakBlock() {
        // Read before removal, so the caller can still ask the removed block about its drops.
        Block b = h.server.func_147439_a(X, Y, Z);
        // Both worlds are cleared, so neither keeps a tile at the spot.
        h.server.func_147468_f(X, Y, Z);
        h.client.func_147468_f(X, Y, Z);
        return b;
    }

    static ItemStack craft(String... names) {
        // Exactly nine names, row by row from the top left; "-" leaves a cell empty and any other
        // name puts one item there.
        ItemStack[] grid = new ItemStack[9];
        for (int i = 0; i < 9; i++) {
            grid[i] = names[i].equals("-") ? null : stack(names[i]);
        }
        // Gives null when no recipe matches, which the lone-coal check relies on.
        return CraftingManager.func_77594_a().findMatching(grid);
    }

    @Test
    public void loadSetsInstanceProxyRegistriesAndGuiHandler() {
        // Host's constructor has already loaded the mods; loading again must hand back the same
        // object held in phantomcraft2.instance.
        assertSame(Loader.loadMods(), phantomcraft2.instance);
        assertNotNull(phantomcraft2.instance);
        assertTrue(phantomcraft2.proxy instanceof ClientProxy);
        // The proxy doubles as the gui handler registered for the mod.
        assertSame(phantomcraft2.proxy, NetworkRegistry.INSTANCE.getGuiHandler(phantomcraft2.instance));
        for (String b : BLOCKS) {
            assertTrue(b, Host.item(b) instanceof ItemBlock);
        }
        for (String i : ITEMS) {
            assertNotNull(i, GameRegistry.findItem(i));
        }
        // Every machine tile class; Host.reload rebuilds a tile from its saved id, so each needs
        // one.
        Class<?>[] tiles = {rtTEStateExchange.class, rtTEEnergyProduce.class, rtTEPEUFurnace.class,
            rtTEPEUStorage.class, rtTESPEU.class, rtTEPEUSE.class, rtTEASPEU.class, rtTEAPEUStorage.class,
            rtTECustomTable.class, rtTERECT.class, rtTERecycle.class};
        for (Class<?> c : tiles) {
            String id = GameRegistry.tileEntityId(c);
            assertNotNull(c.getSimpleName(), id);
            // The id must map back to the very same class, or a reloaded tile would be of another
            // class.
            assertSame(c, GameRegistry.tileEntityClass(id));
        }
    }

    @Test
    public void generatedStoneChunkHoldsEnergyOre() {
        // Fills chunk (1, 2), x 16 to 31 and z 32 to 47, with stone from y 0 to 63; the rest of
        // the world stays empty.
        for (int x = 16; x < 32; x++) {
            for (int z = 32; z < 48; z++) {
                for (int y = 0; y < 64; y++) {
                    h.server.func_147449_b(x, y, z, Blocks.field_150348_b);
                }
            }
        }
        // In WorldGenerator's ranges a box for this chunk spans x 16 (16 + 0) to 31 (16 + 13 + 2),
        // z 32 to 47 the same way, and y 1 to 63 (61 + 2), all inside the stone laid above.
        GameRegistry.generateWorld(1, 2, h.server, null, null);
        int ore = 0;
        // The scan covers four chunks on each axis and the full height, so ore placed in a
        // neighbouring chunk or above the stone is caught.
        for (int x = 0; x < 64; x++) {
            for (int z = 0; z < 64; z++) {
                for (int y = 0; y < 256; y++) {
                    if (h.server.func_147439_a(x, y, z) == Host.block("energyore")) {
                        assertTrue(x >= 16 && x < 32 && z >= 32 && z < 48 && y < 64);
                        ore++;
                    }
                }
            }
        }
        assertTrue("no energy ore generated", ore > 0);
    }

    @Test
    public void energyOreDropsDustTimesFortuneAndExperience() {
        Random r = new Random();
        // The sets keep each distinct value seen, sorted, so toString compares the whole range at
        // once.
        TreeSet<Integer> counts = new TreeSet<Integer>(), exps = new TreeSet<Integer>();
        for (int i = 0; i < 200; i++) {
            // Placed anew each round, since breakBlock leaves air.
            h.place("energyore", X, Y, Z);
            Block ore = breakBlock();
            assertSame(Blocks.field_150350_a, h.server.func_147439_a(X, Y, Z));
            assertSame(Host.item("energydust"), ore.func_149650_a(0, r, 3));
            // With 0 as the first argument the count is always 1; with 3 the 200 draws must show
            // every count from 1 to 4 and none outside.
            assertEquals(1, ore.func_149679_a(0, r));
            counts.add(ore.func_149679_a(3, r));
            // Experience from 2 to 6, the same range BlockRulesTest checks with 0 as the last
            // argument.
            exps.add(ore.getExpDrop(h.server, 0, 3));
        }
        assertEquals("[1, 2, 3, 4]", counts.toString());
        assertEquals("[2, 3, 4, 5, 6]", exps.toString());
    }

    @Test
    public void stateExchangerTurnsIngotIntoAdvancedIngotWithFuel() {
        rtTEStateExchange te = place("stateexchange", rtTEStateExchange.class);
        // Slot 0 takes the material, slot 2 the fuel, and slot 1 receives the product.
        te.func_70299_a(0, stack("normalingot"));
        te.func_70299_a(2, stack("energydust"));
        gui("GuiStateExchange", "State Exchanger");
        // One tick burns the dust and sets the time to its maximum of 40, which the screen shows
        // as 40/40.
        h.tick(1);
        assertDraws("Time:40/40");
        // The second tick makes the ingot and takes 100 off, leaving 40 - 100 = -60.
        h.tick(1);
        assertNull(te.func_70301_a(0));
        assertNull(te.func_70301_a(2));
        assertStack(te.func_70301_a(1), "ph_advingot", 1);
        assertEquals(-60, te.tableExchangeTime);
        // The negative time must survive a save and load, along with the maximum and the product.
        rtTEStateExchange loaded = Host.reload(te);
        assertEquals(-60, loaded.tableExchangeTime);
        assertEquals(40, loaded.maxExchangeTime);
        assertStack(loaded.func_70301_a(1), "ph_advingot", 1);
        // Shift-clicks the product out of slot 1 into the player's inventory.
        shift(te, 1, "ph_advingot", 1);
    }

    @Test
    public void energyProducerChargesFromCoal() {
        rtTEEnergyProduce te = place("energyproduce", rtTEEnergyProduce.class);
        // Two coal in slot 0 and an empty battery, tagged with 0, in slot 1.
        te.func_70299_a(0, Host.stack("coal", 2, -1));
        te.func_70299_a(1, Host.stack("ph_basicbattery", 1, 0));
        gui("GuiEnergyProduce", "Energy Producer");
        // After two ticks both coal are gone and 60 PEU exist in all: 40 in the machine, out of
        // 5000, and 20 passed to the battery.
        h.tick(2);
        assertNull(te.func_70301_a(0));
        assertEquals(40, te.tablePEU);
        assertEquals(20, Host.storedPEU(te.func_70301_a(1)));
        assertDraws("PEU:40/5000");
        rtTEEnergyProduce loaded = Host.reload(te);
        assertEquals(40, loaded.tablePEU);
        assertEquals(20, Host.storedPEU(loaded.func_70301_a(1)));
    }

    @Test
    public void peuFurnaceSmeltsForPEU() {
        rtTEPEUFurnace te = place("peufurnace", rtTEPEUFurnace.class);
        te.func_70299_a(0, Host.stack("energydust", 2, -1));
        // The battery starts with 100 in slot 2; slot 0 is the input and slot 1 the output.
        te.func_70299_a(2, Host.stack("ph_basicbattery", 1, 100));
        gui("GuiPEUFurnace", "PEU Furnace");
        // Tick 1 finds the buffer at 0, not above 10, so it refills 50 from the battery (100 to
        // 50); ticks 2 and 3 each smelt one dust for 10, leaving 50 - 20 = 30.
        h.tick(3);
        assertNull(te.func_70301_a(0));
        assertStack(te.func_70301_a(1), "normalingot", 2);
        assertEquals(30, te.tablePEU);
        assertEquals(50, Host.storedPEU(te.func_70301_a(2)));
        assertDraws("PEU:30/1000");
        shift(te, 1, "normalingot", 2);
    }

    @Test
    public void peuStorageDrainsAndCharges() {
        rtTEPEUStorage te = place("peustorage", rtTEPEUStorage.class);
        // A battery with 250 in the drain slot 0.
        te.func_70299_a(0, Host.stack("ph_basicbattery", 1, 250));
        gui("GuiPEUStorage", "PEUStorage");
        // Each tick moves 100: 0 to 100 to 200, leaving 50 on the battery.
        h.tick(2);
        assertEquals(200L, te.tablePEU);
        assertDraws("PEU:200/50000");
        // An empty battery in slot 1, to be charged.
        te.func_70299_a(1, Host.stack("ph_basicbattery", 1, 0));
        // One tick drains the last 50 and gives 100 to the new battery: 200 + 50 - 100 = 150.
        h.tick(1);
        assertEquals(0, Host.storedPEU(te.func_70301_a(0)));
        assertEquals(100, Host.storedPEU(te.func_70301_a(1)));
        assertEquals(150L, te.tablePEU);
        assertEquals(150L, ((rtTEPEUStorage) Host.reload(te)).tablePEU);
    }

    @Test
    public void solarGainsByDayAndCharges() {
        rtTESPEU te = place("speu", rtTESPEU.class);
        gui("GuiSPEU", "PEUSolar");
        // By day the solar adds 1 a tick: five ticks give 5 of 2000.
        h.tick(5);
        assertEquals(5, te.tablePEU);
        assertDraws("PEU:5/2000");
        te.func_70299_a(0, Host.stack("ph_basicbattery", 1, 0));
        // The gain comes before the charge: 5 + 1 = 6, all of which goes to the battery, and the
        // machine ends at 0.
        h.tick(1);
        assertEquals(6, Host.storedPEU(te.func_70301_a(0)));
        assertEquals(0, te.tablePEU);
    }

    @Test
    public void converterTurnsEnergyDustIntoAdvancedDust() {
        rtTEPEUSE te = place("peuse", rtTEPEUSE.class);
        te.func_70299_a(0, stack("energydust"));
        // A battery with 1000 in slot 2 pays for the conversion.
        te.func_70299_a(2, Host.stack("ph_basicbattery", 1, 1000));
        gui("GuiPEUSE", "PEU Poly Energy Converter");
        // The 1000 taken in, less the 600 a dust costs in MachineRulesTest, leaves 400.
        h.tick(2);
        assertNull(te.func_70301_a(0));
        assertStack(te.func_70301_a(1), "ph_advdust", 1);
        assertEquals(0, Host.storedPEU(te.func_70301_a(2)));
        assertEquals(400L, te.tablePEU);
        assertDraws("PEU:400/50000");
        shift(te, 1, "ph_advdust", 1);
    }

    @Test
    public void advancedSolarGainsByDayAndNight() {
        rtTEASPEU te = place("aspeu", rtTEASPEU.class);
        gui("GuiASPEU", "Advanced PEUSolar");
        // Two day ticks at 8 each, then a night tick at 1: 8 + 8 + 1 = 17.
        h.tick(2);
        h.server.setDaytime(false);
        h.tick(1);
        assertEquals(17L, te.tablePEU);
        assertDraws("PEU:17/20000");
        te.func_70299_a(0, Host.stack("ph_basicbattery", 1, 0));
        // One more night tick makes 18, all of which goes to the empty battery.
        h.tick(1);
        assertEquals(18, Host.storedPEU(te.func_70301_a(0)));
    }

    @Test
    public void advancedStorageDrainsAndSpillsWhenBroken() {
        rtTEAPEUStorage te = place("apeustorage", rtTEAPEUStorage.class);
        // A battery with 800; one tick moves 500 into the machine and leaves 300 on it.
        te.func_70299_a(0, Host.stack("ph_basicbattery", 1, 800));
        gui("GuiAPEUStorage", "PEUAStorage");
        h.tick(1);
        assertEquals(500L, te.tablePEU);
        assertDraws("PEU:500/500000");
        // The server's entity list is counted first, so the spilt item is the single entity added
        // after that point.
        int before = h.server.field_72996_f.size();
        breakBlock();
        // Breaking the block removes its tile from the server world.
        assertNull(h.server.func_147438_o(X, Y, Z));
        assertEquals(before + 1, h.server.field_72996_f.size());
        ItemStack spilt = ((EntityItem) h.server.field_72996_f.get(before)).func_92059_d();
        assertStack(spilt, "ph_basicbattery", 1);
        // The spilt battery keeps its tag with the 300 it had left.
        assertEquals(300, Host.storedPEU(spilt));
    }

    @Test
    public void customTablePutsPartIntoBareCore() {
        rtTECustomTable te = place("customtable", rtTECustomTable.class);
        // A bare core in slot 0, a battery with 2000 in slot 1 and a diamond part in slot 2; the
        // result comes out in slot 3.
        te.func_70299_a(0, stack("customitem"));
        te.func_70299_a(1, Host.stack("ph_basicbattery", 1, 2000));
        te.func_70299_a(2, stack("materialdia_part"));
        String drawn = gui("GuiCustomTable", "CustomTable");
        // The screen also prints the translated text.customtable.1.
        assertTrue(drawn, drawn.contains(StatCollector.func_74838_a("text.customtable.1")));
        // Nine ticks fill 100 each, 900 of the 2000 cap; the tenth reaches 1000, pays all of it
        // and makes the core.
        h.tick(9);
        assertDraws("PEU:900/2000");
        h.tick(1);
        assertNull(te.func_70301_a(0));
        assertNull(te.func_70301_a(2));
        assertEquals(0, te.tablePEU);
        ItemStack core = ((rtTECustomTable) Host.reload(te)).func_70301_a(3);
        assertStack(core, "customitem", 1);
        // Damage 3 marks the diamond part, the third in MachineRulesTest's PARTS, and the tag
        // names its material.
        assertEquals(3, core.func_77960_j());
        assertEquals("dia", core.field_77990_d.func_74779_i("toolmaterial"));
    }

    @Test
    public void reCustomTableTakesPartOutOfCore() {
        rtTERECT te = place("rect", rtTERECT.class);
        // A core of damage 3, the diamond part, carrying a tag.
        ItemStack core = Host.stack("customitem", 1, 0);
        core.func_77964_b(3);
        te.func_70299_a(0, core);
        te.func_70299_a(1, Host.stack("ph_basicbattery", 1, 1000));
        gui("GuiRECT", "ReCustomTable");
        // As in the custom table, nine ticks bring 900 and the tenth pays 1000 to take the part
        // out.
        h.tick(9);
        assertDraws("PEU:900/2000");
        h.tick(1);
        assertStack(te.func_70301_a(2), "materialdia_part", 1);
        // The core goes back to damage 0, bare.
        assertEquals(0, te.func_70301_a(0).func_77960_j());
        assertEquals(0, te.tablePEU);
    }

    @Test
    public void recyclerTurnsItemsIntoEnergyDust() {
        rtTERecycle te = place("recycle", rtTERecycle.class);
        // Two ingots to recycle and a battery with 100 to pay for them.
        te.func_70299_a(0, Host.stack("normalingot", 2, -1));
        te.func_70299_a(2, Host.stack("ph_basicbattery", 1, 100));
        gui("GuiRecycle", "Recycler");
        // Each of the mod's items gives 10 recycle energy for 10 PEU; the two make the 20 that
        // turn into one dust, and 100 - 20 = 80 PEU remain.
        h.tick(2);
        assertNull(te.func_70301_a(0));
        assertStack(te.func_70301_a(1), "energydust", 1);
        assertEquals(0, te.recycleEnergy);
        assertEquals(80, te.tablePEU);
        assertDraws("PEU:80/2000");
        shift(te, 1, "energydust", 1);
    }

    @Test
    public void gunFiresArrowForPEUAndRepairs() {
        InventoryPlayer inv = h.player.field_71071_by;
        // A gun with 120 PEU and a single arrow go into an empty inventory, so the gun lands in
        // slot 0.
        inv.func_70441_a(Host.stack("ph_PEUgun", 1, 120));
        inv.func_70441_a(stack("arrow"));
        ItemStack gun = inv.field_70462_a[0];
        int before = h.server.field_72996_f.size();
        // Using the gun spawns exactly one arrow entity, costs 120 - 70 = 50 PEU and adds 2
        // damage.
        gun.func_77973_b().func_77659_a(gun, h.server, h.player);
        assertEquals(before + 1, h.server.field_72996_f.size());
        assertTrue(h.server.field_72996_f.get(before) instanceof EntityArrow);
        assertEquals(70, Host.storedPEU(gun));
        assertEquals(2, gun.func_77960_j());
        // Arrows are counted across all slots; one is still there, so firing does not use it up.
        int arrows = 0;
        for (ItemStack s : inv.field_70462_a) {
            arrows += s != null && s.func_77973_b() == Host.item("arrow") ? s.field_77994_a : 0;
        }
        assertEquals(1, arrows);
        // One inventory update repairs a point of damage, 2 to 1, for 5 PEU, 70 to 65.
        gun.func_77973_b().func_77663_a(gun, h.server, h.player, 0, false);
        assertEquals(65, Host.storedPEU(gun));
        assertEquals(1, gun.func_77960_j());
        assertTrue(tooltip(gun).contains("Stored PEU 65/5000"));
    }

    @Test
    public void shieldHealsForPEU() {
        // Health set to 10 and a shield holding 12 PEU.
        h.player.func_70606_j(10F);
        h.player.field_71071_by.func_70441_a(Host.stack("ph_PEUshield", 1, 12));
        ItemStack shield = h.player.field_71071_by.field_70462_a[0];
        // One update heals 0.5 for 5 PEU: health 10 to 10.5, PEU 12 to 7.
        shield.func_77973_b().func_77663_a(shield, h.server, h.player, 0, false);
        assertEquals(10.5F, h.player.func_110143_aJ(), 0F);
        assertEquals(7, Host.storedPEU(shield));
        assertTrue(tooltip(shield).contains("Stored PEU 7/5000"));
    }

    @Test
    public void flySupportLiftsWhileJumpHeld() {
        h.player.field_71071_by.func_70441_a(stack("ph_PEUflysupport"));
        ItemStack fly = h.player.field_71071_by.field_70462_a[0];
        // The client player starts at y 64 with field_70159_w at 1, the server player with
        // field_70143_R at 3.
        h.clientPlayer.field_70163_u = 64;
        h.clientPlayer.field_70159_w = 1;
        h.player.field_70143_R = 3F;
        KeyBinding jump = Minecraft.func_71410_x().field_71474_y.field_74314_A;
        // The shared key setting is pressed for both updates and released in finally, so it cannot
        // stay held for later tests even if an update throws.
        jump.setPressed(true);
        try {
            fly.func_77973_b().func_77663_a(fly, h.server, h.player, 0, false);
            fly.func_77973_b().func_77663_a(fly, h.client, h.clientPlayer, 0, false);
        } finally {
            jump.setPressed(false);
        }
        // the jump key is the client's: the server lifts no one
        assertEquals(0, h.player.field_70181_x, 0);
        assertEquals(0.122, h.clientPlayer.field_70181_x, 1e-9);
        assertEquals(1.102, h.clientPlayer.field_70159_w, 1e-9);
        // The server update still resets field_70143_R from 3 to 0.
        assertEquals(0F, h.player.field_70143_R, 0F);
        // The item's tooltip is a single line.
        assertEquals(1, tooltip(fly).size());
    }

    @Test
    public void basicToolsHaveMaterialTabAndPickaxeLevel() {
        String[] names = {"basicaxe", "basicpickaxe", "basicspade", "basicsword"};
        Class<?>[] kinds = {Itembasicaxe.class, Itembasicpickaxe.class, Itembasicspade.class, Itembasicsword.class};
        for (int i = 0; i < 4; i++) {
            Item tool = Host.item(names[i]);
            // Each tool must be exactly its own class and sit in the mod's tab.
            assertSame(kinds[i], tool.getClass());
            assertSame(phantomcraft2.tabPHTC2, tool.func_77640_w());
            boolean material = false;
            // The tool's func_77612_l must equal func_77997_a of at least one of the game's
            // ToolMaterial values.
            for (Item.ToolMaterial m : Item.ToolMaterial.values()) {
                material |= tool.func_77612_l() == m.func_77997_a();
            }
            assertTrue(names[i], material);
        }
        // The basic pickaxe reports level 3 for the "pickaxe" class.
        assertEquals(3, Host.item("basicpickaxe").getHarvestLevel(stack("basicpickaxe"), "pickaxe"));
    }

    @Test
    public void recipesAndSmeltingInFurnaceTableAndPEUFurnace() {
        // Three shaped recipes, each laid out row by row: energy producer, recycler and basic
        // battery.
        assertStack(craft("normalingot", "coal", "normalingot", "coal", "furnace", "coal", "normalingot", "coal",
            "normalingot"), "energyproduce", 1);
        assertStack(craft("normalingot", "redstone", "normalingot", "normalingot", "chest", "normalingot",
            "normalingot", "normalingot", "normalingot"), "recycle", 1);
        assertStack(craft("normalingot", "redstone", "normalingot", "normalingot", "energydust", "normalingot",
            "normalingot", "redstone", "normalingot"), "ph_basicbattery", 1);
        // Coal alone in the centre matches no recipe, so the result is null.
        assertNull(craft("-", "-", "-", "-", "coal", "-", "-", "-", "-"));
        FurnaceRecipes furnace = FurnaceRecipes.func_77602_a();
        // In the game's furnace both energy dust and energy ore smelt into a normal ingot.
        assertStack(furnace.func_151395_a(stack("energydust")), "normalingot", 1);
        assertStack(furnace.func_151395_a(stack("energyore")), "normalingot", 1);
        // The PEU furnace smelts ore too: tick 1 refills 50 from the battery, tick 2 smelts.
        rtTEPEUFurnace te = place("peufurnace", rtTEPEUFurnace.class);
        te.func_70299_a(0, stack("energyore"));
        te.func_70299_a(2, Host.stack("ph_basicbattery", 1, 100));
        h.tick(2);
        assertNull(te.func_70301_a(0));
        assertStack(te.func_70301_a(1), "normalingot", 1);
    }

    @Test
    public void tabHoldsTheModsBlocksAndItems() {
        CreativeTabs tab = phantomcraft2.tabPHTC2;
        assertSame(Host.item("energydust"), tab.func_78016_d());
        for (String b : BLOCKS) {
            // Each block and its ItemBlock sit in the tab, and every plain item too.
            assertSame(b, tab, Host.block(b).func_149708_J());
            assertSame(b, tab, Host.item(b).func_77640_w());
        }
        for (String i : ITEMS) {
            assertSame(i, tab, Host.item(i).func_77640_w());
        }
    }

    /** The screens' textures are checked as each machine test draws its screen (drawn()). */
    @Test
    public void everyTextureAndLangKeyResolves() {
        // Two separate maps, so missing block and item textures are counted apart.
        TextureMap blocks = new TextureMap("blocks"), items = new TextureMap("items");
        for (String name : GameRegistry.registeredNames()) {
            Item item = GameRegistry.findItem(name);
            // An ItemBlock registers its block's icons on the block map; every other item
            // registers on the item map.
            if (item instanceof ItemBlock) {
                ((ItemBlock) item).field_150939_a.func_149651_a(blocks);
            } else {
                item.func_94581_a(items);
            }
        }
        // No registered name may leave a texture unfound.
        assertEquals(0, blocks.missing);
        assertEquals(0, items.missing);
        // Keys for the custom table's texts, the inventory label and each block's and item's name.
        List<String> keys = new ArrayList<String>();
        keys.add("text.customtable.1");
        keys.add("text.customtable.2");
        keys.add("container.inventory");
        for (String b : BLOCKS) {
            keys.add(Host.block(b).func_149739_a() + ".name");
        }
        for (String i : ITEMS) {
            keys.add(Host.item(i).func_77658_a() + ".name");
        }
        for (String key : keys) {
            // A key that comes back unchanged is taken as having no translation.
            assertNotEquals(key, key, StatCollector.func_74838_a(key));
        }
    }
}
