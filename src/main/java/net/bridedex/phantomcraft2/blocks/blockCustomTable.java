/*
 * Table block backed by an rtTECustomTable tile entity, one per placed block, opened on
 * right-click through GUI ID 2018302001, which both proxies map to a container and a screen. When
 * removed it drops each stored stack as several randomly sized item entities and then calls the
 * parent breakBlock. It uses one texture for the front and the remaining side faces and a second
 * one for the top and bottom.
 */
package net.bridedex.phantomcraft2.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.bridedex.phantomcraft2.guis.rtTECustomTable;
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

public class blockCustomTable extends BlockContainer {
    /**
     * Per-block-instance generator for drop stack sizes and item velocities.
     */
    private final Random random = new Random();

    /**
     * Protected, so only this package or a subclass can construct the block.
     */
    protected blockCustomTable(Material material){
        super(material);
    }

    @SideOnly(Side.CLIENT)
    private IIcon iconFront;
    @SideOnly(Side.CLIENT)
    private IIcon iconTop;

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new rtTECustomTable();
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta){
        // Slots are read before the parent breakBlock runs at the end of this method.
        TileEntity te = world.func_147438_o(x, y, z);
        if(te != null && te instanceof rtTECustomTable){
            rtTECustomTable ct = (rtTECustomTable)te;
            // spill the stored items as randomly sized stacks
            for(int i=0;i<ct.func_70302_i_();++i){
                ItemStack item = ct.func_70301_a(i);
                if(item != null){
                    // Offsets lie in [0.1, 0.9), keeping every drop from a slot inside the block's
                    // cell.
                    float dX = (float)(Math.random()*0.8F + 0.1F);
                    float dY = (float)(Math.random()*0.8F + 0.1F);
                    float dZ = (float)(Math.random()*0.8F + 0.1F);

                    while(item.field_77994_a > 0){
                        // Stack sizes range from 10 to 30, capped at the remainder. For example,
                        // 12 items gives a single drop of 12.
                        int j = this.random.nextInt(21) + 10;
                        if(j > item.field_77994_a)j = item.field_77994_a;
                        // The slot's stack is shrunk in place, so it ends at size 0 and the loop
                        // terminates.
                        item.field_77994_a -= j;
                        EntityItem entityitem = new EntityItem(world, x + dX, y + dY, z + dZ, new ItemStack(item.func_77973_b(), j, item.func_77960_j()));
                        if(item.func_77942_o()){
                            // A copied tag keeps NBT on each dropped stack independent of the
                            // others.
                            entityitem.func_92059_d().func_77982_d((NBTTagCompound) item.func_77978_p().func_74737_b());
                        }
                        float factor = 0.05F;
                        entityitem.field_70159_w = (float)this.random.nextGaussian() * factor;
                        // 0.2 is added to the vertical speed so drops rise out of the block.
                        entityitem.field_70181_x = (float)this.random.nextGaussian() * factor + 0.2F;
                        entityitem.field_70179_y = (float)this.random.nextGaussian() * factor;
                        world.func_72838_d(entityitem);
                    }
                }
            }
        }
        super.func_149749_a(world, x, y, z, block, meta);
    }

    /**
     * Opens the table GUI on every right-click and returns true to consume the click.
     */
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, net.minecraft.entity.player.EntityPlayer player, int side, float hitX, float hitY, float hitZ){
        player.openGui(phantomcraft2.instance, 2018302001, world, x, y, z);
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister){
        field_149761_L = iconRegister.func_94245_a("phtc2:SPEU_p1");
        iconFront = iconRegister.func_94245_a("phtc2:SPEU_p1");
        // The top and bottom faces use CT_p2, while the front and the other sides use SPEU_p1.
        iconTop = iconRegister.func_94245_a("phtc2:CT_p2");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int metadata){
        // Tracing: meta 2 gives side 2 the front icon, side 1 the top icon, and side 4 the base
        // icon. Meta 0 gives side 0 the front icon, because the side-equals-metadata test runs
        // before the top test.
        return side == metadata ? iconFront : side == 0 ? iconTop : (side == 1 ? iconTop : (metadata == 0 && side == 3 ? iconFront : field_149761_L));
    }
}
