/*
 * Tile entity with three slots that, on the server, turns items in slot 0 into upgraded items in
 * slot 1 and pays for each one with exchange time taken from fuel in slot 2. While
 * tableExchangeTime is positive, each tick converts one item at a cost of 100. When the time is
 * zero or below and slot 0 holds something, one fuel item is used up and its value from
 * getItemExchangeTime is added. The three slots and both counters are saved to and loaded from
 * NBT.
 */
package net.bridedex.phantomcraft2.guis;

import cpw.mods.fml.common.registry.GameRegistry;

import net.bridedex.phantomcraft2.items.ItemsRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

public class rtTEStateExchange extends TileEntity implements IInventory{
	/**
	 * Can go negative, because each conversion takes 100 while a single fuel item may give less.
	 */
	public int tableExchangeTime = 0;
	public int maxExchangeTime = 0;
	private ItemStack[] stack = new ItemStack[3];
	@Override
	public void func_145845_h() {
		super.func_145845_h();
		// Only the server side changes slots and counters.
		if(!field_145850_b.field_72995_K){
			if(tableExchangeTime > 0){
				ItemStack itemstack_stuff = this.func_70301_a(0);//存放材料索引
				ItemStack itemstack_output = this.func_70301_a(1);//存放产物索引
				if(itemstack_stuff!=null){
					if(itemstack_stuff.func_77973_b() == ItemsRegister.normalingot){
						if(itemstack_output == null){
							this.func_70299_a(1, new ItemStack(ItemsRegister.ph_advingot));
							// Takes one input item, and empties slot 0 when the last one is used.
							if(itemstack_stuff.field_77994_a-1>0){itemstack_stuff.field_77994_a -- ;}else{this.func_70299_a(0, null);}
							tableExchangeTime -=100;
						}else if(itemstack_output.func_77973_b() == ItemsRegister.ph_advingot&&itemstack_output.field_77994_a+1<=64){
							itemstack_output.field_77994_a++;
							if(itemstack_stuff.field_77994_a-1>0){itemstack_stuff.field_77994_a -- ;}else{this.func_70299_a(0, null);}
							tableExchangeTime -=100;
						}
					}else if(itemstack_stuff.func_77973_b() == ItemsRegister.energydust){
						if(itemstack_output == null){
							this.func_70299_a(1, new ItemStack(ItemsRegister.ph_advdust));
							if(itemstack_stuff.field_77994_a-1>0){itemstack_stuff.field_77994_a -- ;}else{this.func_70299_a(0, null);}
							tableExchangeTime -=100;
						}else if(itemstack_output.func_77973_b() == ItemsRegister.ph_advdust&&itemstack_output.field_77994_a+1<=64){
							itemstack_output.field_77994_a++;
							if(itemstack_stuff.field_77994_a-1>0){itemstack_stuff.field_77994_a -- ;}else{this.func_70299_a(0, null);}
							tableExchangeTime -=100;
						}
					}
				}
			}else{
				if(this.func_70301_a(0)!=null){
					ItemStack itemstack = this.func_70301_a(2);
					int i = this.getItemExchangeTime(itemstack);
					if(i>0){
						this.maxExchangeTime = i;
						// Added to a possibly negative balance; e.g. energydust gives 40, a
						// conversion leaves -60, then two more dusts bring it to -20 and then 20,
						// which allows the next conversion.
						this.tableExchangeTime = i+this.tableExchangeTime;
						if(itemstack.field_77994_a-1>0){
							itemstack.field_77994_a--;
							// The stack was already shrunk in place; this stores the same object
							// back.
							this.func_70299_a(2, itemstack);
						}else{
							this.func_70299_a(2, null);
						}
					}
				}
			}
		}
	}

	@Override
	public ItemStack func_70304_b(int idx) {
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

	@Override
	public ItemStack func_70298_a(int idx, int count) {
		if(stack[idx]!=null){
			// If the stack holds count items or fewer, the whole stack is removed and returned.
			if(stack[idx].field_77994_a<=count){
				ItemStack result = stack[idx];
				stack[idx]=null;
				return result;
			}
			// Splits count items off into a new stack, and the rest stays in the slot.
			ItemStack result = stack[idx].func_77979_a(count);
			if(stack[idx].field_77994_a==0){
				stack[idx]=null;
			}
			return result;
		}
		return null;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return stack[slot];
	}

	@Override
	public int func_70302_i_() {
		return stack.length;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70299_a(int idx, ItemStack item) {
		// Stores the given stack as it is, with no size check.
		stack[idx] = item;
		
	}
	@Override
	public void func_145839_a(NBTTagCompound tagcompound){
		super.func_145839_a(tagcompound);
		// Reads the "Items" list of compound tags (type 10); entries whose Slot byte is outside
		// 0–2 are skipped.
		NBTTagList nbtlist = tagcompound.func_150295_c("Items", 10);
		// Starts from empty slots, so slots missing from the list end up null.
		stack = new ItemStack[this.func_70302_i_()];
		for(int i1 = 0;i1<nbtlist.func_74745_c();i1++){
			NBTTagCompound nbttag = nbtlist.func_150305_b(i1);
			byte b0 = nbttag.func_74771_c("Slot");
			if(b0>=0&&b0<stack.length)
				stack[b0] = ItemStack.func_77949_a(nbttag);
		}
		this.tableExchangeTime = tagcompound.func_74765_d("tableExchangeTime");
		this.maxExchangeTime = tagcompound.func_74765_d("maxExchangeTime");
	}

	public void func_145841_b(NBTTagCompound tagcompound){
		super.func_145841_b(tagcompound);
		// Both counters are written as shorts, so values beyond the short range wrap around.
		tagcompound.func_74777_a("tableExchangeTime", (short)this.tableExchangeTime);
		tagcompound.func_74777_a("maxExchangeTime", (short)this.maxExchangeTime);
		NBTTagList nbtlist = new NBTTagList();
		for(int i1 = 0;i1<stack.length;i1++){
			if(stack[i1]!=null){
				NBTTagCompound nbttag = new NBTTagCompound();
				nbttag.func_74774_a("Slot", (byte)i1);
				stack[i1].func_77955_b(nbttag);
				nbtlist.func_74742_a(nbttag);
			}
		}
		tagcompound.func_74782_a("Items", nbtlist);
	}
	
	/**
	 * Items in the list get fixed values, and any other item gets its registered fuel value; null
	 * gives 0, so no fuel is used.
	 */
	public static int getItemExchangeTime(ItemStack item){//燃烧时间计算
		if(item==null){
			return 0;
		}else{
			Item kind = item.func_77973_b();
			if(kind == ItemsRegister.energydust)return 40;
			if(kind == ItemsRegister.ph_advdust)return 80;
			if(kind == ItemsRegister.normalingot)return 5;
			if(kind == ItemsRegister.ph_advingot)return 20;
			if(kind == Items.field_151137_ax)return 5;
			return GameRegistry.getFuelValue(item);//使用游戏注册表获取燃料时间
		}
	}
}
