/*
 * Burns items from slot 0 into an internal PEU store capped at maxPEU, and feeds that store into
 * the storedPEU NBT integer of a chargeable item in slot 1, once per server tick. The tick handler
 * reads slots through func_70301_a and writes through func_70299_a. Those accessors and the NBT
 * save and load methods share the one stack array and the tablePEU counter. The static getItemPEU
 * decides what each input item yields, and a zero yield leaves the item where it is.
 */
package net.bridedex.phantomcraft2.guis;

import cpw.mods.fml.common.registry.GameRegistry;

import net.bridedex.phantomcraft2.items.ItemsRegister;
import net.bridedex.phantomcraft2.items.PEU.itemPEUList;
import net.bridedex.phantomcraft2.items.basicserise.itembasicPEU.ItemPEUManager;
import net.bridedex.phantomcraft2.items.custom.ItemCustomManager;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

public class rtTEEnergyProduce extends TileEntity implements IInventory {

	/**
	 * The tick keeps this between 0 and maxPEU, and it is saved with maxPEU.
	 */
	public int tablePEU = 0;
	public int maxPEU = 5000;
	/**
	 * Amount moved to slot 1 per tick. It is never written to NBT, so every instance uses this
	 * initializer value.
	 */
	public int transportSPEED = 10;
    /**
     * Index 0 is the input and index 1 the charge slot. The length of 2 set in the constructor is
     * kept when func_145839_a reallocates.
     */
    private ItemStack[] stack;

 	public rtTEEnergyProduce()
    {
        stack = new ItemStack[2];
    }
    @Override
    public void func_145845_h() {
    	super.func_145845_h();
        // Both halves run only when the world is not remote, so the PEU count and the item NBT
        // change on the server alone.
        if(!field_145850_b.field_72995_K) {
    	ItemStack inputItem = func_70301_a(0);
    	ItemStack PEUItem = func_70301_a(1);
    	// Slot 0 consumes one item per tick and converts it into stored PEU
    	if (inputItem != null && tablePEU < maxPEU) {
    		if(getItemPEU(inputItem) != 0) {
    			// A stack of more than one shrinks in place. The last item clears the slot
    			// instead, so no zero-size stack is left behind.
    			if ((inputItem.field_77994_a - 1 ) > 0) {
    				tablePEU = tablePEU + getItemPEU(inputItem);
    				inputItem.field_77994_a--;
    			} else {
    				tablePEU = tablePEU + getItemPEU(inputItem);
    				func_70299_a(0, null);
    			}
    			// The clamp comes after adding, so the last item's surplus is lost. At 4990 with a
    			// 30-PEU item, tablePEU reaches 5020 and is cut back to 5000.
    			if (tablePEU >= maxPEU) {
        			tablePEU = maxPEU;
        		}
    		}
    	}
    	// Slot 1 is charged from the stored PEU if it is a PEU item that is not yet full
    	if (PEUItem != null) {
    		int storedPEU = 0;
    		// An item with no tag compound throws here. The catch gives it a fresh tag holding 0
    		// so the writes below have a target, and storedPEU stays 0.
    		try {
    			storedPEU = PEUItem.field_77990_d.func_74762_e("storedPEU");
    		}
    		catch (Exception e) {
    			NBTTagCompound tag = new NBTTagCompound();
    			PEUItem.func_77982_d(tag);
    			tag.func_74768_a("storedPEU", 0);
    		}
    			if ((PEUItem.func_77973_b() == ItemsRegister.ph_basicbattery && storedPEU < itemPEUList.basicPEUbattery) ||
    					(PEUItem.func_77973_b() == ItemPEUManager.PEUaxe && storedPEU < itemPEUList.PEUaxe) ||
    					(PEUItem.func_77973_b() == ItemPEUManager.PEUpickaxe && storedPEU < itemPEUList.PEUpickaxe) ||
    					(PEUItem.func_77973_b() == ItemPEUManager.PEUspade && storedPEU < itemPEUList.PEUspade) ||
    					(PEUItem.func_77973_b() == ItemPEUManager.PEUsword && storedPEU < itemPEUList.PEUsword) ||
    					(PEUItem.func_77973_b() == ItemsRegister.ph_PEUgun && storedPEU < itemPEUList.PEUgun) ||
    					(PEUItem.func_77973_b() == ItemPEUManager.PEUchestplate && storedPEU < itemPEUList.PEUarmor) ||
    					(PEUItem.func_77973_b() == ItemPEUManager.PEUhelmet && storedPEU < itemPEUList.PEUarmor) ||
    					(PEUItem.func_77973_b() == ItemPEUManager.PEUleggings && storedPEU < itemPEUList.PEUarmor) ||
    					(PEUItem.func_77973_b() == ItemPEUManager.PEUboots && storedPEU < itemPEUList.PEUarmor) ||
    					(PEUItem.func_77973_b() == ItemsRegister.ph_advbattery && storedPEU < itemPEUList.advPEUbattery) ||
    					(PEUItem.func_77973_b() == ItemCustomManager.customitem && storedPEU< itemPEUList.PEUcustom) ||
    					(PEUItem.func_77973_b() == ItemsRegister.ph_PEUshield && storedPEU < itemPEUList.PEUshield) ) {
    				// Moves transportSPEED per tick while more than that remains. Otherwise it
    				// moves the whole rest, so 7 stored gives the item 7 and leaves 0. An item
    				// closer to its cap than that takes only the room it has left.
    				int room = itemPEUList.maxPEU(PEUItem.func_77973_b()) - storedPEU;
    				// With tablePEU exactly 10 and room 100, the test 10-10>0 fails and so does
    				// 10>100. The else branch then moves all 10 and leaves 0.
    				if (tablePEU - transportSPEED > 0 && transportSPEED <= room) {
	    				PEUItem.field_77990_d.func_74768_a("storedPEU", storedPEU+transportSPEED);
	        			tablePEU = tablePEU - transportSPEED;
    				}
    				else if (tablePEU > room) {
	    				PEUItem.field_77990_d.func_74768_a("storedPEU", storedPEU+room);
	        			tablePEU = tablePEU - room;
    				}
    				else {
    					PEUItem.field_77990_d.func_74768_a("storedPEU", storedPEU+tablePEU);
	        			tablePEU = 0;
    				}
    			}
    	}
    }
	}

	/**
	 * This member and those down to func_94041_b return fixed values or do nothing. Slot contents
	 * change through the tick, func_70298_a, func_70299_a and loading.
	 */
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
	public boolean func_70300_a(EntityPlayer player) {
		return false;
	}

	@Override
	public void func_70295_k_() {
		
	}

	@Override
	public void func_70305_f() {
		
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack itemstack) {
		return false;
	}
	@Override
    public ItemStack func_70298_a(int slot, int amount) {
        // A stack of 5 asked for 8 is removed whole and returned. Asked for 2, it splits off 2 and
        // leaves 3 in the slot.
        if (stack [slot] != null) {
            if (stack[slot].field_77994_a <= amount) {
                ItemStack itemstack = stack[slot];
                stack[slot] = null;
                return itemstack;
            }
            ItemStack itemstack = stack[slot].func_77979_a(amount);
            if (stack[slot].field_77994_a == 0) {
                stack[slot] = null;
            }
            return itemstack;

        }
        else {
            return null;
        }

    }
	@Override
	public ItemStack func_70301_a(int i) {
		return stack[i];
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
	public void func_70299_a(int i, ItemStack itemstack) {
		stack[i] = itemstack;
	}

	@Override
	  public void func_145839_a(NBTTagCompound compound) {

        super.func_145839_a(compound);

        // Type 10 selects compound entries, each holding a Slot byte and the stack data written by
        // func_145841_b.
        final NBTTagList tagList = compound.func_150295_c("Items", 10);

        // A fresh array means slots absent from the tag come back empty. func_70302_i_ reads the
        // current length, so the size stays 2.
        this.stack = new ItemStack[this.func_70302_i_()];

        for (int i = 0; i < tagList.func_74745_c(); ++i) {

            final NBTTagCompound tagCompound = tagList.func_150305_b(i);

            final byte slot = tagCompound.func_74771_c("Slot");

            // Entries whose Slot index lies outside the array are skipped instead of throwing.
            if ((slot >= 0) && (slot < this.stack.length)) {

                this.stack[slot] = ItemStack.func_77949_a(tagCompound);

            }

        }
        // These are read as shorts to match the writes below.
        tablePEU = compound.func_74765_d("tablePEU");
        maxPEU = compound.func_74765_d("maxPEU");
    }
 
    @Override
    public void func_145841_b(NBTTagCompound compound) {
        super.func_145841_b(compound);
        // Both counters are narrowed to short, which the 5000 default fits.
        compound.func_74777_a("tablePEU", (short) tablePEU);
        compound.func_74777_a("maxPEU", (short) maxPEU);

        final NBTTagList tagList = new NBTTagList();

        for (int i = 0; i < stack.length; ++i) {

            // Only occupied slots are written, each tagged with its index so func_145839_a can
            // restore it to the same place.
            if (stack[i] != null) {

                final NBTTagCompound tagCompound = new NBTTagCompound();

                tagCompound.func_74774_a("Slot", (byte) i);

                stack[i].func_77955_b(tagCompound);

                tagList.func_74742_a(tagCompound);

            }

        }

        compound.func_74782_a("Items", tagList);

    }

	// PEU gained from one item; unknown items fall back to their furnace fuel value
	public static int getItemPEU(ItemStack itemStack) {
		// A null stack yields 0, which the tick treats as not convertible.
		if (itemStack == null) {
			return 0;
		}
		Item item = itemStack.func_77973_b();

		if (item instanceof ItemBlock && Block.func_149634_a(item) != Blocks.field_150350_a) {
			Block block = Block.func_149634_a(item);
		}

		// The fixed yields are checked before the fallback, so they win over any fuel value these
		// items have.
		if (item == Items.field_151044_h) {
			return 30; 
		}
		if (item == Items.field_151137_ax) {
			return 50; 
		}
		if (item == ItemsRegister.energydust) {
			return 200; 
		}
		if (item == ItemsRegister.ph_advdust) {
			return 500; 
		}
		// Items returning 0 here are not consumed and stay in slot 0.
		return GameRegistry.getFuelValue(itemStack);
	}
}
