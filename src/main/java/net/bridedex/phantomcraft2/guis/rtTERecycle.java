/*
 * Turns items from slot 0 into energy dust in slot 1, paying for the work with energy drawn from
 * an item in slot 2. Each server tick first refills tablePEU from the slot 2 item's "storedPEU"
 * tag in steps of tranSPEED up to maxPEU. It then recycles at most one input item into
 * recycleEnergy, and finally converts 20 recycleEnergy into one dust if slot 1 can take it.
 * recycleEnergy carries over between ticks and is saved with the inventory.
 */
package net.bridedex.phantomcraft2.guis;

import net.bridedex.phantomcraft2.items.ItemsRegister;
import net.bridedex.phantomcraft2.phantomcraft2;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

public class rtTERecycle extends TileEntity implements IInventory {
	

	//基本属性
	public int tablePEU = 0;
	public int maxPEU = 2000;
	/**
	 * Most energy moved from the slot 2 item into the table per tick.
	 */
	public int tranSPEED =100;
	/**
	 * Points earned from recycled items and spent 20 at a time on dust; they persist across ticks
	 * and saves.
	 */
	public int	recycleEnergy = 0;
	/**
	 * Slot 0 is the input, slot 1 the dust output, and slot 2 the energy source.
	 */
	private ItemStack[] stack = new ItemStack[3];
	
	/**
	 * Refilling comes first, so energy drawn this tick can pay for this tick's item, and dust is
	 * made last, from a total that already includes that item.
	 */
	@Override
	public void func_145845_h() {
		super.func_145845_h();
		// The cap is forced back to 2000 every tick, and everything below runs only on the server
		// copy of the world.
		maxPEU = 2000;
		if (!this.field_145850_b.field_72995_K) {
			ItemStack inputItem = this.func_70301_a(0);
			ItemStack outputItem = this.func_70301_a(1);
			ItemStack PEUItem = this.func_70301_a(2);
			if (PEUItem != null) {
				int storedPEU = 0;
				try {
					storedPEU = PEUItem.field_77990_d.func_74762_e("storedPEU");

				} catch (Exception e) {
					storedPEU = 0;
				}
				// An item with less than one tranSPEED step left gives everything it has;
				// otherwise a full step moves, limited by the table's room. For example, tablePEU
				// 1950 with storedPEU 500 moves only 50, filling the table and leaving the item at
				// 450.
				if (storedPEU > 0 && tablePEU < maxPEU) {
					if (tablePEU + tranSPEED < maxPEU && storedPEU - tranSPEED >= 0) {
						tablePEU += tranSPEED;
						PEUItem.field_77990_d.func_74768_a("storedPEU", storedPEU - tranSPEED);
					} else if (tablePEU + tranSPEED < maxPEU && storedPEU - tranSPEED < 0) {
						tablePEU += storedPEU;
						PEUItem.field_77990_d.func_74768_a("storedPEU", 0);
					} else if (tablePEU + tranSPEED >= maxPEU && storedPEU - tranSPEED >= 0) {
						PEUItem.field_77990_d.func_74768_a("storedPEU", storedPEU - (maxPEU-tablePEU));
						tablePEU = maxPEU;
					} else if (tablePEU + tranSPEED >= maxPEU && storedPEU - tranSPEED < 0) {
						PEUItem.field_77990_d.func_74768_a("storedPEU", Math.max(0, storedPEU - (maxPEU-tablePEU)));
						tablePEU = Math.min(maxPEU, tablePEU + storedPEU);
					}

				}

			}
			// A tick consumes at most one item. Three tab items with tablePEU 30 reach 20 energy
			// on the second tick and make one dust then; after the third tick the table is at 0
			// and 10 energy remains.
			if(inputItem !=null && tablePEU-10>=0) {
				// Items from the mod's own creative tab give 10 recycleEnergy, others give 2. Each
				// item costs 10 tablePEU, so with less than 10 nothing is recycled.
				if(phantomcraft2.tabPHTC2.equals(inputItem.func_77973_b().func_77640_w()) && tablePEU-10>=0) {
					// The count test handles the last item: a stack of 1 empties the slot instead
					// of leaving a stack of size zero.
					if ((inputItem.field_77994_a-1>0)) {
						recycleEnergy+=10;
						inputItem.field_77994_a-=1;
						tablePEU-=10;
					}else if((inputItem.field_77994_a-1==0)) {
						this.func_70299_a(0, null);
						recycleEnergy+=10;
						tablePEU-=10;
					}
				}else {
					if ((inputItem.field_77994_a-1>0)) {
						recycleEnergy+=2;
						inputItem.field_77994_a-=1;
						tablePEU-=10;
					}else if((inputItem.field_77994_a-1==0)) {
						this.func_70299_a(0, null);
						recycleEnergy+=2;
						tablePEU-=10;
					}
				}
			}
			
			// Every 20 recycleEnergy makes one dust, which is two creative-tab items or ten
			// others. If slot 1 holds something else or a full stack, the energy is kept for later.
			if(recycleEnergy-20>=0) {
				if(outputItem==null) {
					this.func_70299_a(1, new ItemStack(ItemsRegister.energydust));
					recycleEnergy-=20;
				}else if(outputItem.func_77973_b()==ItemsRegister.energydust && outputItem.field_77994_a<outputItem.func_77976_d()) {
					outputItem.field_77994_a+=1;
					recycleEnergy-=20;
				}
			}
		}
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		return null;
	}

	@Override
	public String func_145825_b() {
		return null;
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public boolean func_70300_a(EntityPlayer entityPlayer) {
		return false;
	}

	@Override
	public void func_70295_k_() {

	}

	@Override
	public void func_70305_f() {

	}

	@Override
	public boolean func_94041_b(int slot, ItemStack itemStack) {
		return false;
	}

	/**
	 * Removes up to size items: a stack no larger than size is returned whole and its slot
	 * cleared, and a larger one is split.
	 */
	@Override
	public ItemStack func_70298_a(int slot, int size) {
		if (this.stack[slot] != null) {
			if (this.stack[slot].field_77994_a <= size) {
				ItemStack item = this.stack[slot];
				this.stack[slot] = null;
				return item;
			}
			ItemStack item = this.stack[slot].func_77979_a(size);
			if (this.stack[slot].field_77994_a == 0) {
				this.stack[slot] = null;
			}
			return item;
		} else {
			return null;
		}
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return this.stack[slot];
	}

	@Override
	public int func_70302_i_() {
		return this.stack.length;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70299_a(int slot, ItemStack itemStack) {
		this.stack[slot] = itemStack;
	}


	
	/**
	 * Clears all three slots before loading, then reads recycleEnergy back as a short along with
	 * the two energy values.
	 */
	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		NBTTagList items = nbt.func_150295_c("Items", 10);
		this.stack = new ItemStack[this.func_70302_i_()];
		for (int i = 0; i < items.func_74745_c(); i++) {
			NBTTagCompound item = items.func_150305_b(i);
			byte slot = item.func_74771_c("Slot");
			if (slot >= 0 && slot < this.stack.length) {
				this.stack[slot] = ItemStack.func_77949_a(item);
			}
		}
		this.tablePEU = nbt.func_74765_d("tablePEU");
		this.maxPEU = nbt.func_74765_d("maxPEU");
		this.recycleEnergy = nbt.func_74765_d("recycleEnergy");
	}
	
	/**
	 * Writes the three counters as shorts, plus each non-empty slot tagged with its index byte.
	 */
	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74777_a("tablePEU",(short) this.tablePEU);
		nbt.func_74777_a("maxPEU",(short) this.maxPEU);
		nbt.func_74777_a("recycleEnergy",(short) this.recycleEnergy);
		NBTTagList items = new NBTTagList();
		for (int i = 0; i < this.stack.length; i++) {
			if (this.stack[i] != null) {
				NBTTagCompound item = new NBTTagCompound();
				item.func_74774_a("Slot", (byte) i);
				this.stack[i].func_77955_b(item);
				items.func_74742_a(item);
			}
		}
		nbt.func_74782_a("Items", items);
	}


}
