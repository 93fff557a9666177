/*
 * Keeps a store of PEU in tablePEU, capped at maxPEU, and moves it between two item slots whenever
 * func_145845_h runs with field_145850_b.field_72995_K false. Energy is drawn from the storedPEU
 * tag of the item in slot 0, then pushed into the storedPEU tag of a listed chargeable item in
 * slot 1. Each direction moves at most transportSPEED per call, and because draining comes first,
 * PEU drawn in a call can leave again in that same call. The IInventory methods read and write the
 * slot array, and func_145841_b and func_145839_a save and restore it together with tablePEU and
 * maxPEU.
 */
package net.bridedex.phantomcraft2.guis;

import net.bridedex.phantomcraft2.items.ItemsRegister;
import net.bridedex.phantomcraft2.items.PEU.itemPEUList;
import net.bridedex.phantomcraft2.items.basicserise.itembasicPEU.ItemPEUManager;
import net.bridedex.phantomcraft2.items.custom.ItemCustomManager;
import net.bridedex.phantomcraft2.items.finalserise.ItemFinalManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

public class rtTEAPEUStorage extends TileEntity implements IInventory{

	public long tablePEU = 0L;
	/**
	 * Reassigned to 500000 at the start of every func_145845_h call, so a value loaded by
	 * func_145839_a lasts only until the next call.
	 */
	public long maxPEU = 500000L;
	/**
	 * Most PEU moved per call in each direction: from slot 0 into the table and from the table
	 * into slot 1.
	 */
	public int transportSPEED = 500;

	
    /**
     * Slot 0 holds the source item and slot 1 the item being charged; func_70301_a and
     * func_70299_a index this array directly.
     */
    private ItemStack[] stack = new ItemStack[2];

    
    
	public void func_145845_h()
    {
			super.func_145845_h();
		maxPEU = 500000L;
		
	// A negative total is made positive by flipping its sign before any transfer uses it, so -300
	// becomes 300.
	if(tablePEU < 0){
		tablePEU = -tablePEU;
	}
	      if(!field_145850_b.field_72995_K){
	    	  
		// slot 0 feeds energy into the storage, slot 1 gets charged from it
	    	 
	    		 ItemStack provideItem = func_70301_a(0);
	    		 ItemStack PEUItem = func_70301_a(1);
	    	if(provideItem != null){
	    		int storedAmount = 0;

					// If reading storedPEU throws, for instance when field_77990_d is null,
					// storedAmount stays 0 and the source item gives nothing this call; unlike
					// slot 1, no tag is created here.
					try{
						storedAmount = provideItem.field_77990_d.func_74762_e("storedPEU");
					}catch(Exception e){
						storedAmount = 0;
					}
				
	    		if(storedAmount > 0){
	    			// Drawing stops once tablePEU reaches maxPEU. Below that, the branches split
	    			// on two tests: whether a full transportSPEED would reach the cap, and whether
	    			// the item holds at least transportSPEED.
	    			if(this.tablePEU < maxPEU){
	    				if(tablePEU + transportSPEED < maxPEU && storedAmount - transportSPEED >= 0){
	    					tablePEU += transportSPEED;
	    					provideItem.field_77990_d.func_74768_a("storedPEU" , storedAmount - transportSPEED);
	    				}else if(tablePEU + transportSPEED < maxPEU && storedAmount - transportSPEED < 0){
	    					// The item holds less than transportSPEED, so all of it moves: a table
	    					// at 1000 and an item at 200 end at 1200 and 0.
	    					tablePEU += storedAmount;
	    					provideItem.field_77990_d.func_74768_a("storedPEU", 0);
	    				}else if(tablePEU + transportSPEED >= maxPEU && storedAmount - transportSPEED >= 0){
	    					
	    					// Once the cap is reached, the table is set to maxPEU and the item
	    					// gives only the gap. Example: a table at 499800 and an item at 1000
	    					// end at 500000 and 800.
	    					provideItem.field_77990_d.func_74768_a("storedPEU" , (int) (storedAmount - (maxPEU - tablePEU)));
	    					tablePEU = maxPEU;
	    					
	    				} else if(tablePEU + transportSPEED >= maxPEU && storedAmount - transportSPEED < 0){
	    					// Near the cap with a small item, the item gives the smaller of its
	    					// amount and the gap. A table at 499900 with an item at 300 ends at
	    					// 500000 and 200, while an item at 50 ends at 0 with the table at
	    					// 499950.
	    					provideItem.field_77990_d.func_74768_a("storedPEU", (int) Math.max(0, storedAmount - (maxPEU - tablePEU)));
	    					tablePEU = Math.min(maxPEU, tablePEU + storedAmount);
	    				}
	    			}
	    		}
	    		
	    	}
	    	if(PEUItem != null){
	    		int storedAmount = 0;
					try{
						storedAmount = PEUItem.field_77990_d.func_74762_e("storedPEU");
					}catch(Exception e){
						// If reading storedPEU throws, the item gets a fresh tag with storedPEU 0
						// and storedAmount stays 0, so an untagged chargeable item starts charging
						// from empty.
						PEUItem.func_77982_d(new NBTTagCompound());
						PEUItem.field_77990_d.func_74768_a("storedPEU" , 0);
					}
				
				// Charging happens only if the item is one of the listed kinds and its storedPEU
				// is below the itemPEUList constant paired with that kind; any other item in slot
				// 1 is left untouched.
				if(PEUItem.func_77973_b() == ItemsRegister.ph_basicbattery && storedAmount < itemPEUList.basicPEUbattery || PEUItem.func_77973_b() == ItemPEUManager.PEUaxe && storedAmount < itemPEUList.PEUaxe || PEUItem.func_77973_b() == ItemPEUManager.PEUpickaxe && storedAmount < itemPEUList.PEUpickaxe  || PEUItem.func_77973_b() == ItemPEUManager.PEUspade && storedAmount < itemPEUList.PEUspade  || PEUItem.func_77973_b() == ItemPEUManager.PEUsword && storedAmount < itemPEUList.PEUsword  || PEUItem.func_77973_b() == ItemsRegister.ph_PEUgun && storedAmount < itemPEUList.PEUgun  || PEUItem.func_77973_b() == ItemPEUManager.PEUchestplate && storedAmount < itemPEUList.PEUarmor  || PEUItem.func_77973_b() == ItemPEUManager.PEUhelmet && storedAmount < itemPEUList.PEUarmor  || PEUItem.func_77973_b() == ItemPEUManager.PEUleggings && storedAmount < itemPEUList.PEUarmor  || PEUItem.func_77973_b() == ItemPEUManager.PEUboots && storedAmount < itemPEUList.PEUarmor    || PEUItem.func_77973_b() == ItemFinalManager.PEUfinalsword && storedAmount < itemPEUList.PEUfsword  ||PEUItem.func_77973_b() == ItemFinalManager.PEUfinalpickaxe && storedAmount < itemPEUList.PEUfpickaxe  ||PEUItem.func_77973_b() == ItemFinalManager.PEUfinalchestplate&& storedAmount < itemPEUList.PEUfarmor  ||PEUItem.func_77973_b() == ItemFinalManager.PEUfinalhelmet && storedAmount < itemPEUList.PEUfarmor  ||PEUItem.func_77973_b() == ItemFinalManager.PEUfinalleggings && storedAmount < itemPEUList.PEUfarmor    ||PEUItem.func_77973_b() == ItemFinalManager.PEUfinalboots && storedAmount < itemPEUList.PEUfarmor  || PEUItem.func_77973_b() == ItemsRegister.ph_advbattery && storedAmount < itemPEUList.advPEUbattery  || PEUItem.func_77973_b() == ItemCustomManager.customitem && storedAmount < itemPEUList.PEUcustom  || PEUItem.func_77973_b() == ItemsRegister.ph_PEUshield && storedAmount < itemPEUList.PEUshield){
					// Because the test is strict, a table holding transportSPEED or less empties
					// fully into the item. Example: a table at 300 and an item at 100 end at 0 and
					// 400. An item closer to its cap than that takes only the room it has left.
					int room = itemPEUList.maxPEU(PEUItem.func_77973_b()) - storedAmount;
					// A full transportSPEED moves only when the table would keep more than zero
					// and the item has at least that much room: a table at 10000 and an item with
					// 1000 room end at 9500 and 500 more.
					if(tablePEU - transportSPEED > 0 && transportSPEED <= room){
						PEUItem.field_77990_d.func_74768_a("storedPEU" , storedAmount + transportSPEED);
						tablePEU -= transportSPEED;
					}else if(tablePEU > room){
						// When the table holds more than the room, the item is topped up by
						// exactly its room: a table at 10000 and an item with 120 room end at 9880
						// and full.
						PEUItem.field_77990_d.func_74768_a("storedPEU" , storedAmount + room);
						tablePEU -= room;
					}else{
						PEUItem.field_77990_d.func_74768_a("storedPEU" , (int)(storedAmount + tablePEU));
						tablePEU = 0L;
					}
				}
	    	}
				
       // The sign check runs again after both transfers, so a negative total left by them is
       // flipped to positive before the call ends.
       if(tablePEU < 0){
    	   tablePEU = -tablePEU;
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
        // remainder. An empty slot gives null.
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
		// There is no bounds check, so a slot outside 0 to 1 throws
		// ArrayIndexOutOfBoundsException.
		return this.stack[slot];
	}

	
	public int func_70302_i_() {
		// Always 2, the length of the slot array.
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
    	
    	// A fresh array of the current length is allocated first, so slots absent from the saved
    	// list end up null, and entries whose Slot falls outside the array are skipped.
    	this.stack = new ItemStack[this.func_70302_i_()];
    	
    	for(int i = 0; i < list.func_74745_c(); i++){
    		NBTTagCompound data = list.func_150305_b(i);
    		int j = data.func_74771_c("Slot");
    		
    		if(j >= 0 && j < stack.length){
    			this.stack[j] = ItemStack.func_77949_a(data);
    		}
    	}
		    tablePEU = compound.func_74763_f("tablePEUL");
			// maxPEU is restored here but is reassigned to 500000 on the next func_145845_h call.
			maxPEU = compound.func_74763_f("maxPEU");
    }
    
    public void func_145841_b(NBTTagCompound compound)
    {
    	super.func_145841_b(compound);
		    compound.func_74772_a("tablePEUL", tablePEU);
		    compound.func_74772_a("maxPEU", maxPEU);
			compound.func_74757_a("longtype", true);
    	NBTTagList list = new NBTTagList();
    	
    	// Only non-null slots are written, each tagged with its index as a byte under Slot, which
    	// func_145839_a uses to put it back.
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
