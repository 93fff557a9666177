/*
 * Smelts items using an internal energy buffer, tablePEU. Each func_145845_h call where
 * field_145850_b.field_72995_K is false does one of two things. It either smelts one item from
 * slot 0 into slot 1 for 10, or, once the buffer is 10 or less, pulls up to 50 from the storedPEU
 * tag of the stack in slot 2. The update step reaches the three slots through func_70301_a and
 * func_70299_a. func_145841_b and func_145839_a save and restore the slots and the buffer.
 */
package net.bridedex.phantomcraft2.guis;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

public class rtTEPEUFurnace extends TileEntity implements IInventory {
    /**
     * The buffer only rises when it is 10 or less, and then by at most 50, so it stays at or below
     * 60, inside the short range it is saved with.
     */
    public int tablePEU=0;
    public int maxPEU=1000;
    public int transportSPEED=50;
    /**
     * Slot 0 is the input, slot 1 the smelted output, and slot 2 the stack that supplies energy.
     */
    private ItemStack[] stack = new ItemStack[3];
    public void func_145845_h(){
        super.func_145845_h();
        if (!field_145850_b.field_72995_K){
            ItemStack inputItem=this.func_70301_a(0);
            ItemStack outputItem=this.func_70301_a(1);
            ItemStack PEUItem=this.func_70301_a(2);

        // Smelting and charging never happen in the same call. With more than 10 stored the block
        // only tries to smelt, even when there is nothing to smelt, and it charges only once the
        // buffer is 10 or below. For example, at 15 one smelt leaves 5, and the next call charges
        // instead.
        if (tablePEU-10>0){
            // Slot 1 must be empty, or hold the result below its stack limit.
            if (inputItem!=null&&FurnaceRecipes.func_77602_a().func_151395_a(inputItem)!=null&&(outputItem==null||
                    outputItem.func_77973_b()==FurnaceRecipes.func_77602_a().func_151395_a(inputItem).func_77973_b()&&outputItem.field_77994_a<outputItem.func_77976_d()))
            {
                // With more than one input, one is taken and the stack stays in slot 0.
                if (inputItem.field_77994_a-1>0){
                    if (outputItem==null)
                    {
                        // copy so the shared recipe result is never modified
                        this.func_70299_a(1,FurnaceRecipes.func_77602_a().func_151395_a(inputItem).func_77946_l());
                        --inputItem.field_77994_a;
                    }
                    else if (outputItem.func_77973_b() == FurnaceRecipes.func_77602_a().func_151395_a(inputItem).func_77973_b())
                    {
                        // The test above already matched the item and kept the count below
                        // func_77976_d, so one more always fits.
                        outputItem.field_77994_a++;
                        --inputItem.field_77994_a;
                    }
                    tablePEU=tablePEU-10;
                }   else if (inputItem.field_77994_a-1==0){
                    // Slot 0 is cleared before the output is made, but the local inputItem still
                    // holds the stack, so the recipe lookup that follows still works.
                    this.func_70299_a(0,null);
                    if (outputItem==null)
                    {
                        this.func_70299_a(1,FurnaceRecipes.func_77602_a().func_151395_a(inputItem).func_77946_l());
                    }
                    else if (outputItem.func_77973_b() == FurnaceRecipes.func_77602_a().func_151395_a(inputItem).func_77973_b())
                    {
                        outputItem.field_77994_a++;
                    }
                    tablePEU=tablePEU-10;
                }


            }
        } else {
            if (PEUItem!=null){
                // Reading storedPEU throws when field_77990_d is null. The catch then attaches a
                // new tag holding 0, so the reads below have a tag to use.
                try {
                    PEUItem.field_77990_d.func_74762_e("storedPEU");


                }catch (Exception e){
                    NBTTagCompound tag=new NBTTagCompound();
                    PEUItem.func_77982_d(tag);
                    tag.func_74768_a("storedPEU",0);
                }
                if (PEUItem.field_77990_d.func_74762_e("storedPEU")>0){
                    // Takes 50 when more than 50 is stored, otherwise all of it. An item holding
                    // 30 adds 30 to the buffer and is left at 0.
                    if (PEUItem.field_77990_d.func_74762_e("storedPEU")-50>0){
                        tablePEU=tablePEU+50;
                        PEUItem.field_77990_d.func_74768_a("storedPEU",PEUItem.field_77990_d.func_74762_e("storedPEU")-50);
                    }else{
                        tablePEU=tablePEU+PEUItem.field_77990_d.func_74762_e("storedPEU");
                        PEUItem.field_77990_d.func_74768_a("storedPEU",0);
                    }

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
     * Asking for at least the whole count empties the slot and returns that stack. Otherwise the
     * result of func_77979_a(amount) is returned, and the slot is emptied if nothing is left in it.
     */
    @Override
    public ItemStack func_70298_a(int slot, int amount){
        if (this.stack[slot] != null){
            if(this.stack[slot].field_77994_a <= amount){
                ItemStack itemstack = this.stack[slot];
                this.stack[slot] = null;
                return itemstack;
            }else{
                ItemStack itemstack1 = this.stack[slot].func_77979_a(amount);
                if (this.stack[slot].field_77994_a == 0){
                    this.stack[slot] = null;
                }
                return itemstack1;
            }
        }else{
            return null;
        }
    }

    @Override
    public ItemStack func_70301_a(int slot){
        // No range check: slot must be 0 to 2, or the array access throws.
        return stack[slot] ;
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
    public void func_70299_a(int slot, ItemStack itemStack){
        stack [slot] = itemStack ;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt){
        super.func_145839_a(nbt);
        NBTTagList itemList = nbt.func_150295_c("Items", 10);
        // A fresh array drops whatever the slots held. Slots missing from the list stay empty, and
        // entries whose Slot byte is out of range are skipped.
        this.stack = new ItemStack[this.func_70302_i_()];
        for (int i = 0; i < itemList.func_74745_c(); i++)
        {
            NBTTagCompound itemTag = itemList.func_150305_b(i);
            byte slot = itemTag.func_74771_c("Slot");
            if (slot >= 0 && slot < stack.length)
            {
                stack[slot] = ItemStack.func_77949_a(itemTag);
            }
        }
        // Read back as shorts, matching the casts in func_145841_b.
        tablePEU=nbt.func_74765_d("tablePEU");
        maxPEU=nbt.func_74765_d("maxPEU");
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt){
        super.func_145841_b(nbt);
        nbt.func_74777_a("tablePEU",(short)tablePEU);
        nbt.func_74777_a("maxPEU",(short)maxPEU);
        NBTTagList itemList = new NBTTagList();
        // Only filled slots are written, each tagged with its index so func_145839_a can put it
        // back in place.
        for (int i = 0; i < stack.length; ++i)
        {
            if (stack[i] != null)
            {
                NBTTagCompound itemTag = new NBTTagCompound();
                itemTag.func_74774_a("Slot", (byte) i);
                stack[i].func_77955_b(itemTag);
                itemList.func_74742_a(itemTag);
            }
        }
        nbt.func_74782_a("Items", itemList);
    }
}
