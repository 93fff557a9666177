/*
 * Container block whose state lives in an rtTEStateExchange tile entity. Right-clicking opens the
 * mod's GUI with id 2018216001 at the block's position. Breaking the block spills every stored
 * stack into the world before the base break handling runs. Client-side textures are picked per
 * face from the side and metadata.
 */
package net.bridedex.phantomcraft2.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.bridedex.phantomcraft2.guis.rtTEStateExchange;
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

public class blockstateexchange extends BlockContainer {
	@SideOnly(Side.CLIENT)
	private IIcon iconFront;
	@SideOnly(Side.CLIENT)
	private IIcon iconTop;
	protected blockstateexchange(Material material) {
		super(material);
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new rtTEStateExchange();
	}
	
	private final Random random = new Random();
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		final TileEntity tileEntity = world.func_147438_o(x, y, z);
		// Only an rtTEStateExchange inventory is emptied here; anything else is left to the base
		// handler.
		if (tileEntity != null && tileEntity instanceof rtTEStateExchange) {
			rtTEStateExchange storage = (rtTEStateExchange) tileEntity;
			for (int i = 0; i < storage.func_70302_i_(); ++i) {
				final ItemStack itemstack = storage.func_70301_a(i);
				if (itemstack != null) {
					// Offsets between 0.1 and 0.9 keep the spawn point inside the block's space,
					// and all pieces of one slot share it.
					float xOffset = (float) (Math.random() * 0.8f + 0.1f);
					float yOffset = (float) (Math.random() * 0.8f + 0.1f);
					float zOffset = (float) (Math.random() * 0.8f + 0.1f);
			        // The stored stack is split into pieces of 10 to 30 until its size reaches
			        // zero; with 45 items, a first piece of 22 leaves 23, and the next roll is
			        // capped at 23.
			        while (itemstack.field_77994_a > 0) {
			            int count = this.random.nextInt(21) + 10;
			            if (count > itemstack.field_77994_a) {
			                count = itemstack.field_77994_a;
			            }
			            itemstack.field_77994_a -= count;
			            EntityItem entityItem = new EntityItem(world, (double)x + xOffset, (double)y + yOffset, (double)z + zOffset, new ItemStack(itemstack.func_77973_b(), count, itemstack.func_77960_j()));
			            // Each piece gets the source stack's NBT, so tagged items keep their data.
			            if (itemstack.func_77942_o()) {
			                entityItem.func_92059_d().func_77982_d((NBTTagCompound)itemstack.func_77978_p().func_74737_b());
			            }
			            float factor = 0.05f;
			            // Small Gaussian spread horizontally, with an extra 0.2 upward so the
			            // pieces pop out of the block.
			            entityItem.field_70159_w = (float) this.random.nextGaussian() * factor;
			            entityItem.field_70181_x = (float) this.random.nextGaussian() * factor + 0.2f;
			            entityItem.field_70179_y = (float) this.random.nextGaussian() * factor;
			            world.func_72838_d(entityItem);
			        }
				}
			}
		}
		// The base handler runs only after the inventory has been spilled.
		super.func_149749_a(world, x, y, z, block, meta);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		player.openGui(phantomcraft2.instance, 2018216001, world, x, y, z);
		return true;
	}
	
	@SideOnly(Side.CLIENT)
	 public void func_149651_a(IIconRegister iconRegister){
		 field_149761_L = iconRegister.func_94245_a("phtc2:se_p1");
		 iconFront = iconRegister.func_94245_a("phtc2:se_p1");
		 iconTop = iconRegister.func_94245_a("phtc2:se_p2");
	 }

	@SideOnly(Side.CLIENT)
	 public IIcon func_149691_a(int side, int metadata) {
		 // The face whose side equals the metadata shows the front, sides 0 and 1 show the top,
		 // and with metadata 0 side 3 also shows the front; every other face uses the default
		 // icon, which is the same se_p1 texture.
		 return side == metadata ? iconFront : (side == 0 ? iconTop : (side == 1 ? iconTop : ((metadata == 0 && side == 3) ? iconFront : field_149761_L)));
	 }
}
