package net.bridedex.phantomcraft2;

import static org.junit.Assert.assertNotNull;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The game's part in the tests, as the console plays it: the mod loaded by the stand-in's Loader,
 * a server and a client world with one player of the same name in each.
 */
public class Host {
    public final World server = new World(false);
    public final World client = new World(true);
    public final EntityPlayer player = new EntityPlayer(server, "Player");
    public final EntityPlayer clientPlayer = new EntityPlayer(client, "Player");

    public Host() {
        Loader.loadMods();
        Minecraft.func_71410_x().func_147108_a(null);
        Minecraft.func_71410_x().field_71439_g = clientPlayer;
    }

    /** An item by registered name; a block's name gives its ItemBlock. */
    public static Item item(String name) {
        Item item = GameRegistry.findItem(name);
        if (item == null && GameRegistry.findBlock(name) != null) {
            item = Item.func_150898_a(GameRegistry.findBlock(name));
        }
        assertNotNull("no item " + name, item);
        return item;
    }

    public static Block block(String name) {
        Block block = GameRegistry.findBlock(name);
        assertNotNull("no block " + name, block);
        return block;
    }

    /** A stack of the named item, with a storedPEU tag when storedPEU is not negative. */
    public static ItemStack stack(String name, int count, int storedPEU) {
        ItemStack stack = new ItemStack(item(name), count, 0);
        if (storedPEU >= 0) {
            stack.func_77982_d(new NBTTagCompound());
            stack.field_77990_d.func_74768_a("storedPEU", storedPEU);
        }
        return stack;
    }

    public static int storedPEU(ItemStack stack) {
        return stack.field_77990_d.func_74762_e("storedPEU");
    }

    /** The block set in both worlds; returns the server's tile entity, made by the block. */
    @SuppressWarnings("unchecked")
    public <T extends TileEntity> T place(String name, int x, int y, int z) {
        server.func_147449_b(x, y, z, block(name));
        client.func_147449_b(x, y, z, block(name));
        return (T) server.func_147438_o(x, y, z);
    }

    /** A right-click on the client, then on the server, as the game sends it: the screen opens. */
    public GuiContainer use(int x, int y, int z) {
        client.func_147439_a(x, y, z).func_149727_a(client, x, y, z, clientPlayer, 0, 0.5F, 0.5F, 0.5F);
        server.func_147439_a(x, y, z).func_149727_a(server, x, y, z, player, 0, 0.5F, 0.5F, 0.5F);
        return (GuiContainer) Minecraft.func_71410_x().field_71462_r;
    }

    /** n game ticks: every tile entity of both worlds, then the open container's sync. */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            List<TileEntity> tiles = new ArrayList<TileEntity>(server.loadedTiles());
            tiles.addAll(client.loadedTiles());
            for (TileEntity te : tiles) {
                te.func_145845_h();
            }
            if (player.field_71070_bs != null) {
                player.field_71070_bs.func_75142_b();
            }
        }
    }

    /** What the open screen draws, as the stand-in's font renderer prints it. */
    public String draw() {
        PrintStream out = System.out;
        ByteArrayOutputStream drawn = new ByteArrayOutputStream();
        System.setOut(new PrintStream(drawn));
        try {
            Minecraft.func_71410_x().field_71462_r.func_73863_a(0, 0, 0.0F);
        } finally {
            System.setOut(out);
        }
        return drawn.toString();
    }

    /** The tile saved and loaded into a new one made from its registered name, as a world reload. */
    @SuppressWarnings("unchecked")
    public static <T extends TileEntity> T reload(TileEntity te) {
        NBTTagCompound tag = new NBTTagCompound();
        te.func_145841_b(tag);
        return (T) TileEntity.func_145827_c(tag);
    }
}
