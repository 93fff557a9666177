/*
 * Storage block whose contents live in an rtTEAPEUStorage tile entity, one per placed block.
 * Right-clicking opens GUI 2018223001, which the proxies resolve into a matching container and
 * screen. On removal it first spills every stored stack into the world and only then calls the
 * parent breakBlock. The same texture is registered for all three icon fields, so the face choice
 * in func_149691_a does not change how the block looks.
 */
package net.bridedex.phantomcraft2.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.bridedex.phantomcraft2.guis.rtTEAPEUStorage;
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

public class blockAPEUStorage extends BlockContainer {
    @SideOnly(Side.CLIENT)
    private IIcon iconFront;
    @SideOnly(Side.CLIENT)
    private IIcon iconTop;

    /**
     * Protected, so only code in this package or a subclass can create the block.
     */
    protected blockAPEUStorage(Material material){
        super(material);
    }

    /**
     * Called for each placed block; meta is ignored and every instance gets a fresh, empty storage
     * tile entity.
     */
    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new rtTEAPEUStorage();
    }

    /**
     * Shared per block instance; supplies the drop stack sizes and the Gaussian velocities.
     */
    private final Random random = new Random();
    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta){
        // The tile entity is read before super.func_149749_a, which runs last, so its slots are
        // still present here.
        TileEntity te = world.func_147438_o(x, y, z);
        if(te != null && te instanceof rtTEAPEUStorage){
            rtTEAPEUStorage storage = (rtTEAPEUStorage)te;
            // spill the stored items as randomly sized stacks
            for(int i=0;i<storage.func_70302_i_();++i){
                ItemStack item = storage.func_70301_a(i);
                if(item != null){
                    // Each offset falls in [0.1, 0.9), so all drops from one slot spawn at a
                    // single point inside the block's cell.
                    float dX = (float)(Math.random()*0.8F + 0.1F);
                    float dY = (float)(Math.random()*0.8F + 0.1F);
                    float dZ = (float)(Math.random()*0.8F + 0.1F);

                    while(item.field_77994_a > 0){
                        // j is 10 to 30 and is capped at what is left. For example, a 45-item
                        // stack might drop as 30 then 15.
                        int j = this.random.nextInt(21) + 10;
                        if(j > item.field_77994_a)j = item.field_77994_a;
                        // Shrinks the slot's own stack in place; the loop stops once it reaches 0.
                        item.field_77994_a -= j;
                        EntityItem entityitem = new EntityItem(world, x + dX, y + dY, z + dZ, new ItemStack(item.func_77973_b(), j, item.func_77960_j()));
                        if(item.func_77942_o()){
                            // The tag is copied so each dropped stack carries its own NBT rather
                            // than sharing one compound.
                            entityitem.func_92059_d().func_77982_d((NBTTagCompound) item.func_77978_p().func_74737_b());
                        }
                        float factor = 0.05F;
                        entityitem.field_70159_w = (float)this.random.nextGaussian() * factor;
                        // Horizontal speed is small Gaussian noise; vertical speed gets a 0.2
                        // upward bias so items pop out of the block.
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
     * Opens the storage GUI on every right-click and returns true, so the click is consumed and no
     * item use follows.
     */
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, net.minecraft.entity.player.EntityPlayer player, int side, float hitX, float hitY, float hitZ){
        player.openGui(phantomcraft2.instance, 2018223001, world, x, y, z);
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister){
        field_149761_L = iconRegister.func_94245_a("phtc2:APEUS");
        iconFront = iconRegister.func_94245_a("phtc2:APEUS");
        iconTop = iconRegister.func_94245_a("phtc2:APEUS");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int metadata){
        // Faces are checked in order: side equal to metadata gives front, sides 0 and 1 give top,
        // metadata 0 with side 3 gives front, and anything else gives the base icon. For example,
        // meta 0, side 0 yields front because the first test wins.
        return side == metadata ? iconFront : side == 0 ? iconTop : (side == 1 ? iconTop : (metadata == 0 && side == 3 ? iconFront : field_149761_L));
    }
}
