/*
 * Generates PEU into tablePEU, up to maxPEU, and charges a listed item in its single slot whenever
 * func_145845_h runs with field_145850_b.field_72995_K false. Generation happens only when the
 * column above the block holds nothing but Blocks.field_150350_a. It adds 8 per call when
 * field_145850_b.func_72935_r() is true and 1 otherwise. After generating, up to transportSPEED
 * moves from the table into the item's storedPEU tag. func_145841_b and func_145839_a persist the
 * slot with tablePEU and maxPEU under the same keys the storage table uses.
 */
package net.bridedex.phantomcraft2.guis;

import net.bridedex.phantomcraft2.items.ItemsRegister;
import net.bridedex.phantomcraft2.items.PEU.itemPEUList;
import net.bridedex.phantomcraft2.items.basicserise.itembasicPEU.ItemPEUManager;
import net.bridedex.phantomcraft2.items.custom.ItemCustomManager;
import net.bridedex.phantomcraft2.items.finalserise.ItemFinalManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

public class rtTEASPEU extends TileEntity implements IInventory{

	public long tablePEU = 0L;
	/**
	 * Reassigned to 20000 at the start of every func_145845_h call, so a value loaded by
	 * func_145839_a lasts only until the next call.
	 */
	public long maxPEU = 20000L;
	/**
	 * Most PEU pushed into the item per call.
	 */
	public int transportSPEED = 200;

	
	

    /**
     * A single slot, index 0, holding the item being charged.
     */
    private ItemStack[] stack = new ItemStack[1];

    
	public void func_145845_h()
    {
			super.func_145845_h();
			maxPEU = 20000L;
	      if(!field_145850_b.field_72995_K){
	    	  
		    // only generates when every block above up to the build limit is air
	    	  boolean upsideNOTHING = true;
	    	  // Scans every y from just above the block up to 255 without stopping early, so any
	    	  // non-matching block clears upsideNOTHING. A block already at 255 scans nothing and
	    	  // counts as clear.
	    	  for(int i = field_145848_d + 1; i <= 255; i++){
	    		  if(field_145850_b.func_147439_a(field_145851_c, i, field_145849_e) != Blocks.field_150350_a){
	    			  upsideNOTHING = false; 
	    		  }
	    	  }
	    	  
	    	  if(field_145850_b.func_72935_r()){
	    		  if(tablePEU < maxPEU && upsideNOTHING){
	    			  // Adding 8 can pass maxPEU. A table at 19999 becomes 20007, and the next
	    			  // call, finding it not below the cap, sets it back to 20000. Starting from 0
	    			  // with only 8-steps, it reaches 20000 exactly after 2500 calls.
	    			  tablePEU += 8L;
	    		  }else if(upsideNOTHING){
	    			// Clamping also needs a clear column, so a table above maxPEU under a blocked
	    			// column stays above it.
	    			tablePEU = maxPEU;
	    		}
	    	  }else{
	    		  if(tablePEU < maxPEU && upsideNOTHING){
	    			  // Otherwise generation is 1 per call, so filling from 0 takes 20000 calls.
	    			  this.tablePEU ++ ;
	    		  }else if(upsideNOTHING){
	    			tablePEU = maxPEU;
	    		}
	    	  }
	    	 
	    	 ItemStack PEUItem = func_70301_a(0);
	    	
	    	if(PEUItem != null){
	    		int storedAmount = 0;

					try{
						storedAmount = PEUItem.field_77990_d.func_74762_e("storedPEU");
					}catch(Exception e){
						// If reading storedPEU throws, the item gets a fresh tag with storedPEU 0
						// and storedAmount stays 0.
						PEUItem.func_77982_d(new NBTTagCompound());
						PEUItem.field_77990_d.func_74768_a("storedPEU" , 0);
					}
				
				// Only the listed kinds below their paired itemPEUList constant are charged; any
				// other item in the slot is left untouched.
				if(PEUItem.func_77973_b() == ItemsRegister.ph_basicbattery && storedAmount < itemPEUList.basicPEUbattery || PEUItem.func_77973_b() == ItemPEUManager.PEUaxe && storedAmount < itemPEUList.PEUaxe || PEUItem.func_77973_b() == ItemPEUManager.PEUpickaxe && storedAmount < itemPEUList.PEUpickaxe  || PEUItem.func_77973_b() == ItemPEUManager.PEUspade && storedAmount < itemPEUList.PEUspade  || PEUItem.func_77973_b() == ItemPEUManager.PEUsword && storedAmount < itemPEUList.PEUsword  || PEUItem.func_77973_b() == ItemsRegister.ph_PEUgun && storedAmount < itemPEUList.PEUgun  || PEUItem.func_77973_b() == ItemPEUManager.PEUchestplate && storedAmount < itemPEUList.PEUarmor  || PEUItem.func_77973_b() == ItemPEUManager.PEUhelmet && storedAmount < itemPEUList.PEUarmor  || PEUItem.func_77973_b() == ItemPEUManager.PEUleggings && storedAmount < itemPEUList.PEUarmor  || PEUItem.func_77973_b() == ItemPEUManager.PEUboots && storedAmount < itemPEUList.PEUarmor  ||PEUItem.func_77973_b() == ItemFinalManager.PEUfinalchestplate&& storedAmount < itemPEUList.PEUfarmor  ||PEUItem.func_77973_b() == ItemFinalManager.PEUfinalhelmet && storedAmount < itemPEUList.PEUfarmor  ||PEUItem.func_77973_b() == ItemFinalManager.PEUfinalleggings && storedAmount < itemPEUList.PEUfarmor    ||PEUItem.func_77973_b() == ItemFinalManager.PEUfinalboots && storedAmount < itemPEUList.PEUfarmor   ||PEUItem.func_77973_b() == ItemFinalManager.PEUfinalpickaxe && storedAmount < itemPEUList.PEUfpickaxe  ||PEUItem.func_77973_b() == ItemFinalManager.PEUfinalsword && storedAmount < itemPEUList.PEUfsword  || PEUItem.func_77973_b() == ItemsRegister.ph_advbattery && storedAmount < itemPEUList.advPEUbattery  || PEUItem.func_77973_b() == ItemCustomManager.customitem && storedAmount < itemPEUList.PEUcustom  || PEUItem.func_77973_b() == ItemsRegister.ph_PEUshield && storedAmount < itemPEUList.PEUshield){
					// Because the test is strict, a table holding 200 or less empties fully.
					// Example: a table at 150 and an item at 50 end at 0 and 200. An item closer
					// to its cap than that takes only the room it has left.
					int room = itemPEUList.maxPEU(PEUItem.func_77973_b()) - storedAmount;
					// With transportSPEED at 200, a table at 5000 and an item with 1000 room end
					// at 4800 and 200 more.
					if(tablePEU - transportSPEED > 0 && transportSPEED <= room){
						PEUItem.field_77990_d.func_74768_a("storedPEU" , storedAmount + transportSPEED);
						tablePEU -= transportSPEED;
					}else if(tablePEU > room){
						// When the room is below 200 and the table is larger, the item fills to
						// its limit: a table at 5000 and an item with 80 room end at 4920 and
						// full.
						PEUItem.field_77990_d.func_74768_a("storedPEU" , storedAmount + room);
						tablePEU -= room;
					}else{
						// Otherwise the whole table goes in, and the (int) cast narrows the long
						// sum before it is stored.
						PEUItem.field_77990_d.func_74768_a("storedPEU" , (int)(storedAmount + tablePEU));
						tablePEU = 0L;
						
					}
				}
	    	}
				
     
      }
    }
	
    /**
     * Returns null for every slot without touching the array.
     */
    public ItemStack func_70304_b(int slot)
    {
        return null;
    }

    public String func_145825_b()
    {
        return null;
    }

    public boolean func_145818_k_()
    {
        return false;
    }

    /**
     * Returns false for every player.
     */
    public boolean func_70300_a(EntityPlayer entityPlayer)
    { 
        return false;
    }

    public void func_70295_k_()
    { 
    }

    public void func_70305_f()
    { 
    }

    /**
     * Returns false for every slot and stack.
     */
    public boolean func_94041_b(int slot, ItemStack itemStack)
    {
        return false;
    }
    public ItemStack func_70298_a(int slot, int amount)
    {
        // When the count is at most amount, the stack object itself is returned and the slot
        // cleared; otherwise the result of func_77979_a(amount) is returned and the slot keeps the
        // remainder.
        ItemStack stack = func_70301_a(slot);
        if (stack != null) {
            if (stack.field_77994_a <= amount) {
                func_70299_a(slot, null);
                return  stack;
            } else {
                ItemStack split = stack.func_77979_a(amount);
                if (stack.field_77994_a == 0) {
                    func_70299_a(slot, null);
                }
                return  split;
            }
        }
        return null;
    }
   
	public ItemStack func_70301_a(int slot) {
		// Only slot 0 exists, so any other index throws ArrayIndexOutOfBoundsException.
		return this.stack[slot];
	}

	
	public int func_70302_i_() {
		return this.stack.length;
	}


	public int func_70297_j_() {
		return 64;
	}


	public void func_70299_a(int slot, ItemStack stack) {

		this.stack[slot] = stack;

	}
	
    public void func_145839_a(NBTTagCompound compound)
    {
    	super.func_145839_a(compound);
    	
    	NBTTagList list = compound.func_150295_c("Items" , 10);
    	
    	// A fresh one-slot array is allocated first, so a missing saved entry leaves the slot
    	// null, and entries whose Slot is not 0 are skipped.
    	this.stack = new ItemStack[this.func_70302_i_()];
    	
    	for(int i = 0; i < list.func_74745_c(); i++){
    		NBTTagCompound data = list.func_150305_b(i);
    		int j = data.func_74771_c("Slot");
    		
    		if(j >= 0 && j < stack.length){
    			this.stack[j] = ItemStack.func_77949_a(data);
    		}
    	}
			tablePEU = compound.func_74763_f("tablePEUL");
			// maxPEU is restored here but is reassigned to 20000 on the next func_145845_h call.
			maxPEU = compound.func_74763_f("maxPEU");
    }
    
    public void func_145841_b(NBTTagCompound compound)
    {
    	super.func_145841_b(compound);
			compound.func_74772_a("tablePEUL", tablePEU);
			compound.func_74772_a("maxPEU", maxPEU);
			compound.func_74757_a("longtype", true);
    	NBTTagList list = new NBTTagList();
    	
    	// An empty slot writes nothing; a filled one is saved with Slot 0 so func_145839_a can put
    	// it back.
    	for(int i = 0; i < stack.length; i++){
    		if(stack[i] != null){
    			NBTTagCompound data = new NBTTagCompound();
    			data.func_74774_a("Slot", (byte) i);
    			stack[i].func_77955_b(data);
    			list.func_74742_a(data);
    		}
    	}
    	compound.func_74782_a("Items", list);
    }
}
