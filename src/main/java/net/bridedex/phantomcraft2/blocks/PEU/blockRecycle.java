/*
 * Machine block whose placed instances each own an rtTERecycle. Breaking it empties that tile into
 * item entities through func_149749_a, and only afterwards does BlockContainer tear down the tile.
 * On the client, the rc textures are loaded into the icon fields, and func_149691_a maps each side
 * and metadata pair to one of them.
 */
package net.bridedex.phantomcraft2.blocks.PEU;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.bridedex.phantomcraft2.guis.rtTERecycle;
import net.bridedex.phantomcraft2.phantomcraft2;
import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * Block holding an rtTERecycle; a click opens its GUI, and breaking it spills the stored items.
 */
public class blockRecycle extends BlockContainer {

    /**
     * This field is client-only and is set during icon registration before any face lookup reads
     * it.
     */
    @SideOnly(Side.CLIENT)
    private IIcon iconFront;
    @SideOnly(Side.CLIENT)
    private IIcon iconTop;

    /**
     * The constructor is protected, so the block can only be created inside this package or by a
     * subclass.
     */
    protected blockRecycle(Material material) {
        super(material);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new rtTERecycle();
    }
    /**
     * A single generator per block instance supplies the pile sizes and velocities; the spawn
     * offsets use Math.random instead.
     */
    private final Random random = new Random();

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        TileEntity te = world.func_147438_o(x, y, z);
        // A tile that is missing or of another type causes no drops.
        if (te != null && te instanceof rtTERecycle) {
            rtTERecycle storage = (rtTERecycle) te;
            for (int i = 0; i < storage.func_70302_i_(); i++) {
                ItemStack stack = storage.func_70301_a(i);
                if (stack != null) {
                    // Each offset is between 0.1 and 0.9 of a block and is chosen per slot, so
                    // every pile from one slot spawns at the same spot.
                    float offsetX = (float) (Math.random() * 0.8f + 0.1f);
                    float offsetY = (float) (Math.random() * 0.8f + 0.1f);
                    float offsetZ = (float) (Math.random() * 0.8f + 0.1f);
                    while (stack.field_77994_a > 0) {
                        // Piles of 10 to 30 are clamped to what is left.
                        int count = random.nextInt(21) + 10;
                        if (count > stack.field_77994_a) {
                            count = stack.field_77994_a;
                        }
                        // This reduces the tile's own stack in place; for example, 64 items may
                        // leave as 30, 30 and then 4, the last pile being clamped.
                        stack.field_77994_a -= count;

                        EntityItem entity = new EntityItem(world, x + offsetX, y + offsetY, z + offsetZ,
                                new ItemStack(stack.func_77973_b(), count, stack.func_77960_j()));
                        if (stack.func_77942_o()) {
                            // Each pile receives its own copy of the stack's tag.
                            entity.func_92059_d().func_77982_d((NBTTagCompound) stack.func_77978_p().func_74737_b());
                        }
                        float factor = 0.05F;
                        entity.field_70159_w = (float) random.nextGaussian() * factor;
                        // The small Gaussian motion (factor 0.05) scatters the items sideways, and
                        // the added 0.2 lifts them out of the block.
                        entity.field_70181_x = (float) random.nextGaussian() * factor + 0.2F;
                        entity.field_70179_y = (float) random.nextGaussian() * factor;
                        world.func_72838_d(entity);
                    }
                }
            }
        }
        // This is called after the drops, because BlockContainer's version removes the tile entity
        // at this position.
        super.func_149749_a(world, x, y, z, block, meta);
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY,
                                 float hitZ) {
        // The click is always reported as handled; the id chooses the recycler screen from the
        // mod's GUI handler.
        player.openGui(phantomcraft2.instance, 2018311002, world, x, y, z);
        return true;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {

        this.field_149761_L = iconRegister.func_94245_a("phtc2:rc_p1");
        // rc_p1 fills both the default icon and the front icon, so the front and the plain sides
        // look alike, while rc_p2 goes on the top and bottom.
        this.iconFront = iconRegister.func_94245_a("phtc2:rc_p1");
        this.iconTop = iconRegister.func_94245_a("phtc2:rc_p2");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int metadata) {

        // The metadata test comes first, so with metadata 0 the bottom face shows the front icon
        // instead of the top one, and side 3 shows it as well; with metadata 2, side 2 is the
        // front, sides 0 and 1 are the top and sides 3 to 5 use the default.
        return side == metadata ? iconFront : (side == 0 ? iconTop : (side == 1 ? iconTop : (metadata == 0 && side == 3 ? iconFront : this.field_149761_L)));
    }
}
