package net.bridedex.phantomcraft2.guis;

import net.bridedex.phantomcraft2.items.custom.ItemCustomManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

/**
 * Tick machine that pulls PEU from the item in slot 1 into tablePEU, then spends 1000 of it to
 * put the part in slot 2 into the bare core in slot 0, giving a typed core in slot 3. It is the
 * inverse of rtTERECT, which turns that core back into the same part.
 */
public class rtTECustomTable extends TileEntity implements IInventory {
	

	//基本属性
	public int tablePEU = 0;
	/**
	 * Cap for tablePEU, reset to 2000 every tick as in rtTERECT.
	 */
	public int maxPEU = 2000;
	/**
	 * PEU pulled from the item per tick.
	 */
	public int transportSPEED = 100;
	private ItemStack[] stack = new ItemStack[4];
	/**
	 * The "tooltype" and "toolmaterial" tags each part gives the core, in the order of the core's
	 * damage value 1 to 8.
	 */
	private static final String[][] partTags = {{"materialiron_part", "iron"}, {"materialadv_part", "adv"},
			{"materialdia_part", "dia"}, {"materialextdia_part", "extdia"}, {"maextdia_part", "extdia"},
			{"madia_part", "dia"}, {"madv_part", "adv"}, {"miron_part", "iron"}};

	/**
	 * The eight parts in the order rtTERECT maps the core's damage value 1 to 8 back to them. Built
	 * on each call, because the parts are created only when the items register.
	 */
	private static Item[] parts() {
		return new Item[] {ItemCustomManager.materialiron_part, ItemCustomManager.materialadv_part,
				ItemCustomManager.materialdia_part, ItemCustomManager.materialextdia_part,
				ItemCustomManager.maextdia_part, ItemCustomManager.madia_part,
				ItemCustomManager.madv_part, ItemCustomManager.miron_part};
	}
	
	@Override
	public void func_145845_h() {
		super.func_145845_h();
		maxPEU = 2000;
		if (!this.field_145850_b.field_72995_K) {
			ItemStack coreItem = this.func_70301_a(0);
			ItemStack PEUItem = this.func_70301_a(1);
			ItemStack materialItem = this.func_70301_a(2);
			ItemStack resultItem = this.func_70301_a(3);
			if (PEUItem != null) {
				int storedPEU = 0;
				// A stack without a tag throws here and counts as empty.
				try {
					storedPEU = PEUItem.field_77990_d.func_74762_e("storedPEU");

				} catch (Exception e) {
					storedPEU = 0;
				}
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

			// Only a bare core (damage 0) takes a part, and only while slot 3 is free for the
			// result. The part's place in the list gives the core's damage value.
			if (coreItem != null && materialItem != null && resultItem == null && tablePEU-1000 >= 0
					&& coreItem.func_77973_b() == ItemCustomManager.customitem
					&& coreItem.func_77973_b().getDamage(coreItem) == 0) {
				Item[] parts = parts();
				for (int i = 0; i < parts.length; i++) {
					if (materialItem.func_77973_b() == parts[i]) {
						tablePEU -= 1000;
						if (materialItem.field_77994_a-1 > 0) {
							materialItem.field_77994_a--;
						} else {
							func_70299_a(2, null);
						}
						coreItem.func_77973_b().setDamage(coreItem, i + 1);
						if (coreItem.field_77990_d == null) {
							coreItem.func_77982_d(new NBTTagCompound());
						}
						coreItem.field_77990_d.func_74778_a("tooltype", partTags[i][0]);
						coreItem.field_77990_d.func_74778_a("toolmaterial", partTags[i][1]);
						func_70299_a(3, coreItem);
						func_70299_a(0, null);
						break;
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
	 * Takes up to size items. If the slot holds no more than size, the whole stack is handed over
	 * and the slot emptied; otherwise the stack is split and the rest stays.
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
		// Saved as shorts; the 2000 cap keeps tablePEU inside that range.
		this.tablePEU = nbt.func_74765_d("tablePEU");
		this.maxPEU = nbt.func_74765_d("maxPEU");
	}
	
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
