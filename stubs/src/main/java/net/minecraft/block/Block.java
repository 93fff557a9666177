// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    protected IIcon field_149761_L;
    public final Material field_149764_J;
    private String name;
    private String texture;
    private float hardness;
    private float resistance;
    private CreativeTabs tab;
    private String harvestTool;
    private int harvestLevel = -1;

    protected Block(Material material) {
        field_149764_J = material;
    }

    /** The block an item places, air when it places none. */
    public static Block func_149634_a(Item item) {
        return item instanceof ItemBlock ? ((ItemBlock) item).field_150939_a : Blocks.field_150350_a;
    }

    public Block func_149663_c(String name) {
        this.name = name;
        return this;
    }

    public Block func_149658_d(String texture) {
        this.texture = texture;
        return this;
    }

    public Block func_149711_c(float hardness) {
        this.hardness = hardness;
        return this;
    }

    /**
     * The value is stored as given, while the game keeps three times it and also raises it to five
     * times the hardness in func_149711_c.
     */
    public Block func_149752_b(float resistance) {
        this.resistance = resistance;
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public String func_149739_a() {
        return "tile." + name;
    }

    public float func_149712_f(World world, int x, int y, int z) {
        return hardness;
    }

    public CreativeTabs func_149708_J() {
        return tab;
    }

    public String func_149641_N() {
        return texture;
    }

    public void setHarvestLevel(String toolClass, int level) {
        harvestTool = toolClass;
        harvestLevel = level;
    }

    public int getHarvestLevel(int meta) {
        return harvestLevel;
    }

    public String getHarvestTool(int meta) {
        return harvestTool;
    }

    /** The item dropped when broken. */
    public Item func_149650_a(int meta, Random random, int fortune) {
        return Item.func_150898_a(this);
    }

    /** How many items drop. */
    public int func_149745_a(Random random) {
        return 1;
    }

    /** How many items drop with the given fortune level. */
    public int func_149679_a(int fortune, Random random) {
        return func_149745_a(random);
    }

    /** Experience given when broken. */
    public int getExpDrop(IBlockAccess world, int meta, int fortune) {
        return 0;
    }

    /** Called as the block is broken or replaced, while its tile entity is still there. */
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
    }

    /** Right-clicked; true when the click was used. */
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_149651_a(IIconRegister register) {
        // With no texture set, the icon stays null, while the game registers an icon under a
        // missing-icon name instead.
        if (texture != null) {
            field_149761_L = register.func_94245_a(texture);
        }
    }

    public IIcon func_149691_a(int side, int meta) {
        return field_149761_L;
    }

    /**
     * This stays false unless a subclass overrides it, while Forge answers true for any block that
     * implements ITileEntityProvider and then creates its tile entity through it.
     */
    public boolean hasTileEntity(int meta) {
        return false;
    }

    public TileEntity createTileEntity(World world, int meta) {
        return null;
    }
}
