/*
 * Draws energy from an item in slot 1 into an internal store capped at 2000, then spends 1000 of
 * it to take a part out of a custom item in slot 0 and put that part into slot 2. All the work
 * happens in the per-tick update on the server. Each tick first tops up tablePEU from the item's
 * "storedPEU" tag and then, in the same tick, may spend it. The slot array is the inventory's only
 * storage, and the read and write methods persist it together with tablePEU and maxPEU as shorts.
 */
package net.bridedex.phantomcraft2.guis;

import net.bridedex.phantomcraft2.items.custom.ItemCustomManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

public class rtTERECT extends TileEntity implements IInventory {
	

	//基本属性
	public int tablePEU = 0;
	public int maxPEU = 2000;
	/**
	 * Most energy moved from the slot 1 item into the table per tick.
	 */
	public int transportSPEED = 100;
	/**
	 * Slot 0 holds the custom item, slot 1 the energy source, and slot 2 receives the extracted
	 * part.
	 */
	private ItemStack[] stack = new ItemStack[4];
	
	/**
	 * Energy is drawn in before the extraction check, so a tick that brings the table up to 1000
	 * can extract in that same tick.
	 */
	@Override
	public void func_145845_h() {
		super.func_145845_h();
		// Set again every tick, so whatever maxPEU a save loaded, the cap in use is 2000.
		maxPEU = 2000;
		// Only the server copy of the world changes energy or items; on the client the update does
		// nothing past the parent call.
		if (!this.field_145850_b.field_72995_K) {
			ItemStack coreItem = this.func_70301_a(0);
			ItemStack PEUItem = this.func_70301_a(1);
			ItemStack materialItem = this.func_70301_a(2);
			ItemStack resultItem = this.func_70301_a(3);
			if (PEUItem != null) {
				int storedPEU = 0;
				// An item without a tag throws here and counts as 0 stored, which skips the
				// transfer below.
				try {
					storedPEU = PEUItem.field_77990_d.func_74762_e("storedPEU");

				} catch (Exception e) {
					storedPEU = 0;
				}
				// The four branches depend on two questions: whether a full transportSPEED step
				// would reach the cap, and whether the item has a full step to give.
				if (storedPEU > 0 && tablePEU < maxPEU) {
					if (tablePEU + transportSPEED < maxPEU && storedPEU -transportSPEED >= 0) {
						tablePEU += transportSPEED;
						PEUItem.field_77990_d.func_74768_a("storedPEU",storedPEU -transportSPEED);
					} else if (tablePEU + transportSPEED < maxPEU && storedPEU -transportSPEED < 0) {
						tablePEU += storedPEU;
						PEUItem.field_77990_d.func_74768_a("storedPEU",0);
					} else if (tablePEU + transportSPEED >= maxPEU && storedPEU -transportSPEED >= 0) {
						PEUItem.field_77990_d.func_74768_a("storedPEU",storedPEU -(maxPEU - tablePEU));
						tablePEU = maxPEU;
					} else if (tablePEU + transportSPEED >= maxPEU && storedPEU -transportSPEED < 0) {
						PEUItem.field_77990_d.func_74768_a("storedPEU",Math.max(0, storedPEU -(maxPEU - tablePEU)));
						tablePEU = Math.min(maxPEU, tablePEU + storedPEU);
					}

				}

			}

			 // Acts only while slot 2 is empty, so a finished part must be taken out before the
			 // next extraction.
			 if(coreItem != null && materialItem==null && coreItem.func_77973_b()==ItemCustomManager.customitem) {
				 // The item's damage value chooses the part: 1 to 8 each map to one part, and any
				 // other value, including 0, does nothing.
				 int itemtype = coreItem.func_77973_b().getDamage(coreItem);
				 System.out.println(itemtype);
				 switch(itemtype) {
				 case 1:
					 // Needs 1000 stored. With tablePEU 999 nothing happens, and the case is tried
					 // again on later ticks as energy arrives.
					 if(tablePEU-1000 >= 0 && materialItem==null) {
						 tablePEU-=1000;
						 func_70299_a(2,new ItemStack(ItemCustomManager.materialiron_part));
						 // Resetting damage to 0 sends the next tick to the default case, so each
						 // core gives up only one part.
						 coreItem.func_77973_b().setDamage(coreItem,0);
						 coreItem.field_77990_d.func_74778_a("tooltype", "NULL");
						 coreItem.field_77990_d.func_74778_a("toolmaterial", "NULL");					 
					 }
					 break;
				 case 2:
					 if(tablePEU-1000 >= 0 && materialItem==null) {
						 tablePEU-=1000;
						 func_70299_a(2,new ItemStack(ItemCustomManager.materialadv_part));
						 coreItem.func_77973_b().setDamage(coreItem,0);
						 coreItem.field_77990_d.func_74778_a("tooltype", "NULL");
						 coreItem.field_77990_d.func_74778_a("toolmaterial", "NULL");					 
					 }
					 break;
				 case 3:
					 if(tablePEU-1000 >= 0 && materialItem==null) {
						 tablePEU-=1000;
						 func_70299_a(2,new ItemStack(ItemCustomManager.materialdia_part));
						 coreItem.func_77973_b().setDamage(coreItem,0);
						 coreItem.field_77990_d.func_74778_a("tooltype", "NULL");
						 coreItem.field_77990_d.func_74778_a("toolmaterial", "NULL");					 
					 }
					 break;
				 case 4:
					 if(tablePEU-1000 >= 0 && materialItem==null) {
						 tablePEU-=1000;
						 func_70299_a(2,new ItemStack(ItemCustomManager.materialextdia_part));
						 coreItem.func_77973_b().setDamage(coreItem,0);
						 coreItem.field_77990_d.func_74778_a("tooltype", "NULL");
						 coreItem.field_77990_d.func_74778_a("toolmaterial", "NULL");					 
					 }
					 break;
				 case 5:
					 if(tablePEU-1000 >= 0 && materialItem==null) {
						 tablePEU-=1000;
						 func_70299_a(2,new ItemStack(ItemCustomManager.maextdia_part));
						 coreItem.func_77973_b().setDamage(coreItem,0);
						 coreItem.field_77990_d.func_74778_a("tooltype", "NULL");
						 coreItem.field_77990_d.func_74778_a("toolmaterial", "NULL");					 
					 }
					 break;	
				 case 6:
					 if(tablePEU-1000 >= 0 && materialItem==null) {
						 tablePEU-=1000;
						 func_70299_a(2,new ItemStack(ItemCustomManager.madia_part));
						 coreItem.func_77973_b().setDamage(coreItem,0);
						 coreItem.field_77990_d.func_74778_a("tooltype", "NULL");
						 coreItem.field_77990_d.func_74778_a("toolmaterial", "NULL");					 
					 }
					 break;	
				 case 7:
					 if(tablePEU-1000 >= 0 && materialItem==null) {
						 tablePEU-=1000;
						 func_70299_a(2,new ItemStack(ItemCustomManager.madv_part));
						 coreItem.func_77973_b().setDamage(coreItem,0);
						 coreItem.field_77990_d.func_74778_a("tooltype", "NULL");
						 coreItem.field_77990_d.func_74778_a("toolmaterial", "NULL");					 
					 }
					 break;	
					 
				 case 8:
					 if(tablePEU-1000 >= 0 && materialItem==null) {
						 tablePEU-=1000;
						 func_70299_a(2,new ItemStack(ItemCustomManager.miron_part));
						 coreItem.func_77973_b().setDamage(coreItem,0);
						 coreItem.field_77990_d.func_74778_a("tooltype", "NULL");
						 coreItem.field_77990_d.func_74778_a("toolmaterial", "NULL");					 
					 }
					 break;
					 
				 default:
					 break;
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
	 * Removes up to size items from a slot. A stack no larger than size is handed over whole and
	 * the slot is cleared; otherwise the stack is split, so 10 items with size 3 returns 3 and
	 * leaves 7.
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

	/**
	 * Stores the stack as given, with no check on count or item type; the update uses this to put
	 * parts into slot 2.
	 */
	@Override
	public void func_70299_a(int slot, ItemStack itemStack) {
		this.stack[slot] = itemStack;
	}


	
	/**
	 * Rebuilds the slot array before loading, so slots missing from the save end up empty, and
	 * entries whose Slot byte falls outside 0 to 3 are skipped.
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
	 * Writes only non-empty slots, each tagged with its index so the read method can put it back
	 * in place.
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
