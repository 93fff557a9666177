/*
 * Generates energy from open sky during the day and charges the single item in slot 0 from it.
 * Each server tick first changes tablePEU according to daylight: it gains 1 by day when the column
 * above is all air, and loses 1 at night while above 500. It then moves up to transportSPEED into
 * the item's "storedPEU" tag, bounded by that item's cap from itemPEUList.maxPEU. Only the listed
 * energy items are charged, and only while below their caps. tablePEU and maxPEU are saved as
 * shorts with the slot.
 */
package net.bridedex.phantomcraft2.guis;

import net.bridedex.phantomcraft2.items.ItemsRegister;
import net.bridedex.phantomcraft2.items.PEU.itemPEUList;
import net.bridedex.phantomcraft2.items.basicserise.itembasicPEU.ItemPEUManager;
import net.bridedex.phantomcraft2.items.custom.ItemCustomManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

public class rtTESPEU extends TileEntity implements IInventory {
	

	//基本属性
	public int tablePEU = 0;
	public int maxPEU = 2000;
	public int transportSPEED = 100;
	/**
	 * A single slot holding the item being charged.
	 */
	private ItemStack[] stack = new ItemStack[1];
	
	/**
	 * Generation runs before charging, so the unit gained this tick can be passed to the item in
	 * the same tick.
	 */
	@Override
	public void func_145845_h() {
		super.func_145845_h();
		// The cap is forced back to 2000 every tick.
		maxPEU = 2000;
		if (!this.field_145850_b.field_72995_K) {

			ItemStack PEUItem = this.func_70301_a(0);
			if (field_145850_b.func_72935_r()) {
				// charges only while every block above up to the build limit is air
				boolean upsideNOTHING = true;
				// For a table at height 64, this checks heights 65 through 255 on every daytime
				// tick.
				for (int i = this.field_145848_d + 1; i <= 255; i++) {
					if (this.field_145850_b.func_147439_a(this.field_145851_c, i, this.field_145849_e) != Blocks.field_150350_a) {
						upsideNOTHING = false;
					}
				}
				if (tablePEU < maxPEU && upsideNOTHING == true) {
					tablePEU += 1;
				} else if (upsideNOTHING == true) {
					tablePEU = maxPEU;
				}
			} else if (!field_145850_b.func_72935_r() && tablePEU - 1 >= 500) {
				tablePEU -= 1;
			}

			if (PEUItem != null) {
				int storedPEU = 0;
				try {
					storedPEU = PEUItem.field_77990_d.func_74762_e("storedPEU");
				} catch (Exception e) {
					NBTTagCompound tag = new NBTTagCompound();
					PEUItem.func_77982_d(tag);
					tag.func_74768_a("storedPEU", 0);
				}
				// Each accepted item is paired with its own cap constant. An item not listed, or
				// one already at or above its cap, is left alone.
				if ((PEUItem.func_77973_b() == ItemsRegister.ph_basicbattery
						&& storedPEU < itemPEUList.basicPEUbattery)
						|| (PEUItem.func_77973_b() == ItemPEUManager.PEUaxe && storedPEU < itemPEUList.PEUaxe)
						|| (PEUItem.func_77973_b() == ItemPEUManager.PEUpickaxe && storedPEU < itemPEUList.PEUpickaxe)
						|| (PEUItem.func_77973_b() == ItemPEUManager.PEUspade && storedPEU < itemPEUList.PEUspade)
						|| (PEUItem.func_77973_b() == ItemPEUManager.PEUsword && storedPEU < itemPEUList.PEUsword)
						|| (PEUItem.func_77973_b() == ItemsRegister.ph_PEUgun && storedPEU < itemPEUList.PEUgun)
						|| (PEUItem.func_77973_b() == ItemPEUManager.PEUchestplate && storedPEU < itemPEUList.PEUarmor)
						|| (PEUItem.func_77973_b() == ItemPEUManager.PEUhelmet && storedPEU < itemPEUList.PEUarmor)
						|| (PEUItem.func_77973_b() == ItemPEUManager.PEUleggings && storedPEU < itemPEUList.PEUarmor)
						|| (PEUItem.func_77973_b() == ItemPEUManager.PEUboots && storedPEU < itemPEUList.PEUarmor)
						|| (PEUItem.func_77973_b() == ItemsRegister.ph_advbattery
								&& storedPEU < itemPEUList.advPEUbattery)
						|| (PEUItem.func_77973_b() == ItemCustomManager.customitem && storedPEU < itemPEUList.PEUcustom)
						|| (PEUItem.func_77973_b() == ItemsRegister.ph_PEUshield && storedPEU < itemPEUList.PEUshield)) {
					// Moves transportSPEED per tick. When the table holds 100 or less it hands
					// over all of it: tablePEU 80 gives the item 80 and leaves 0. An item closer
					// to its cap than that takes only the room it has left.
					int room = itemPEUList.maxPEU(PEUItem.func_77973_b()) - storedPEU;
					if (tablePEU - transportSPEED > 0 && transportSPEED <= room) {
						PEUItem.field_77990_d.func_74768_a("storedPEU", storedPEU + transportSPEED);
						tablePEU -= transportSPEED;
					} else if (tablePEU > room) {
						PEUItem.field_77990_d.func_74768_a("storedPEU", storedPEU + room);
						tablePEU -= room;
					} else {
						PEUItem.field_77990_d.func_74768_a("storedPEU", storedPEU + tablePEU);
						tablePEU = 0;

					}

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
	 * Loads the slot and both energy values; on the next tick maxPEU is set back to 2000 anyway.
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
	}
	
	/**
	 * Saves both energy values as shorts, and the slot only when it holds a stack, tagged with its
	 * index.
	 */
	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74777_a("tablePEU",(short) this.tablePEU);
		nbt.func_74777_a("maxPEU",(short) this.maxPEU);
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
