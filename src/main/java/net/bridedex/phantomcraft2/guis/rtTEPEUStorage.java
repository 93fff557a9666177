/*
 * Stores energy in a long buffer, tablePEU, capped at 50000, and passes it from one item to
 * another. Each func_145845_h call where field_145850_b.field_72995_K is false first takes up to
 * transportSPEED from the storedPEU of the stack in slot 0. It then gives up to transportSPEED
 * from the buffer to the stack in slot 1, if that stack is one of the listed kinds and holds less
 * than its itemPEUList limit. The drain runs before the charge, so energy taken in one call can
 * leave in that same call. func_145841_b and func_145839_a save and restore both slots and the
 * buffer as longs.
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

public class rtTEPEUStorage extends TileEntity implements IInventory {
    public long tablePEU=0;
    public long maxPEU=50000;
    /**
     * Serves both as the most taken from slot 0 and the most given to slot 1 in one call.
     */
    public int transportSPEED=100;
    private ItemStack[] stack = new ItemStack[2];
    public void func_145845_h(){
        super.func_145845_h();
        // Reset every call, so a maxPEU read from NBT is replaced with 50000 on the first update.
        maxPEU=50000;
        // A negative buffer is turned positive before any transfer.
        if (tablePEU<0) tablePEU=-tablePEU;
        if (!field_145850_b.field_72995_K){
            ItemStack provideItem=this.func_70301_a(0);
            ItemStack PEUItem=this.func_70301_a(1);
            if (provideItem!=null){
                int stored;
                // A tagless stack makes the read throw and leaves stored at 0. The stored>0 gate
                // then skips the writes, so no tag is created for slot 0.
                try {
                    stored=provideItem.field_77990_d.func_74762_e("storedPEU");
                }catch (Exception e){
                    stored=0;
                }
                if(stored>0){
                    if (tablePEU<maxPEU){
                        // With the buffer at 49950 and the item holding 80, a full 100 does not
                        // fit and the item holds less than 100, so the last case runs. The item
                        // drops to max(0, 80-50)=30 and the buffer ends at min(50000,
                        // 50030)=50000.
                        if (tablePEU+transportSPEED<maxPEU&&stored-transportSPEED>=0){
                            tablePEU=tablePEU+this.transportSPEED;
                            provideItem.field_77990_d.func_74768_a("storedPEU", stored-transportSPEED);
                        } else if(tablePEU+transportSPEED<maxPEU&&stored-transportSPEED<0){
                            tablePEU=tablePEU+stored;
                            provideItem.field_77990_d.func_74768_a("storedPEU",0);
                        }
                        else if (tablePEU+transportSPEED>=maxPEU&&stored-transportSPEED>=0){
                            provideItem.field_77990_d.func_74768_a("storedPEU", (int) (stored-(maxPEU-tablePEU)));
                            tablePEU=maxPEU;
                        } else if (tablePEU+transportSPEED>=maxPEU&&stored-transportSPEED<0){
                            provideItem.field_77990_d.func_74768_a("storedPEU", (int) Math.max(0, stored-(maxPEU-tablePEU)));
                            tablePEU=Math.min(maxPEU, tablePEU+stored);
                        }

                    }
                }
            }
            if (PEUItem!=null){

                int stored;
                // Unlike slot 0, a tagless stack here gets a new tag holding 0. The charge below
                // writes storedPEU into field_77990_d without a null check, so it needs a tag.
                try {
                    stored=PEUItem.field_77990_d.func_74762_e("storedPEU");


                }catch (Exception e){
                    stored=0;
                    NBTTagCompound tag =new NBTTagCompound();
                    PEUItem.func_77982_d(tag);
                    tag.func_74768_a("storedPEU",0);
                }
                // Each item kind is checked against its own itemPEUList limit, and the four armor
                // pieces of a tier share one limit. An item at or above its limit, or of any kind
                // not listed, gets nothing.
                if (PEUItem.func_77973_b()==ItemsRegister.ph_basicbattery&&stored<itemPEUList.basicPEUbattery||
                    PEUItem.func_77973_b()== ItemPEUManager.PEUaxe&&stored<itemPEUList.PEUaxe||
                    PEUItem.func_77973_b()== ItemPEUManager.PEUpickaxe&&stored<itemPEUList.PEUpickaxe||
                    PEUItem.func_77973_b()== ItemPEUManager.PEUspade&&stored<itemPEUList.PEUspade||
                    PEUItem.func_77973_b()== ItemPEUManager.PEUsword &&stored<itemPEUList.PEUsword||
                    PEUItem.func_77973_b()== ItemsRegister.ph_PEUgun&&stored<itemPEUList.PEUgun||
                    PEUItem.func_77973_b()== ItemPEUManager.PEUchestplate&&stored<itemPEUList.PEUarmor||
                    PEUItem.func_77973_b()== ItemPEUManager.PEUhelmet&&stored<itemPEUList.PEUarmor||
                    PEUItem.func_77973_b()== ItemPEUManager.PEUleggings&&stored<itemPEUList.PEUarmor||
                    PEUItem.func_77973_b()== ItemPEUManager.PEUboots&&stored<itemPEUList.PEUarmor||
                    PEUItem.func_77973_b()== ItemFinalManager.PEUfinalsword &&stored<itemPEUList.PEUfsword||
                    PEUItem.func_77973_b()== ItemFinalManager.PEUfinalpickaxe &&stored<itemPEUList.PEUfpickaxe||
                    PEUItem.func_77973_b()== ItemFinalManager.PEUfinalchestplate&&stored<itemPEUList.PEUfarmor||
                    PEUItem.func_77973_b()== ItemFinalManager.PEUfinalhelmet&&stored<itemPEUList.PEUfarmor||
                    PEUItem.func_77973_b()== ItemFinalManager.PEUfinalleggings&&stored<itemPEUList.PEUfarmor||
                    PEUItem.func_77973_b()== ItemFinalManager.PEUfinalboots&&stored<itemPEUList.PEUfarmor||
                    PEUItem.func_77973_b()== ItemsRegister.ph_advbattery&&stored<itemPEUList.advPEUbattery||
                    PEUItem.func_77973_b()== ItemCustomManager.customitem&&stored<itemPEUList.PEUcustom||
                    PEUItem.func_77973_b()== ItemsRegister.ph_PEUshield&&stored<itemPEUList.PEUshield

                        ){
                // A buffer above 100 sends 100. Otherwise everything left is sent and the buffer
                // ends at 0; for example, a buffer of 60 adds 60 to the item. An item closer to its
                // cap than that takes only the room it has left.
                int room=itemPEUList.maxPEU(PEUItem.func_77973_b())-stored;
                // With the buffer at 300 and room 40, the first test fails on room, so the item
                // gets 40 and 260 stays in the buffer.
                if (tablePEU-transportSPEED>0&&transportSPEED<=room){
                    PEUItem.field_77990_d.func_74768_a("storedPEU",stored+transportSPEED);
                    tablePEU=tablePEU-transportSPEED;
                } else if (tablePEU>room){
                    PEUItem.field_77990_d.func_74768_a("storedPEU",stored+room);
                    tablePEU=tablePEU-room;
                } else{
                    PEUItem.field_77990_d.func_74768_a("storedPEU", (int) (stored+tablePEU));
                    tablePEU=0;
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
        // No range check: slot must be 0 or 1.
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
        // A fresh array drops whatever the slots held. Slots absent from the list stay empty, and
        // out-of-range Slot bytes are skipped.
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
        // Read as longs from tablePEUL and maxPEU, the keys func_145841_b writes.
        tablePEU=nbt.func_74763_f("tablePEUL");
        maxPEU=nbt.func_74763_f("maxPEU");
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt){
        super.func_145841_b(nbt);
        nbt.func_74772_a("tablePEUL",tablePEU);
        nbt.func_74772_a("maxPEU",maxPEU);
        nbt.func_74757_a("longtype",true);
        NBTTagList itemList = new NBTTagList();
        // Only filled slots are saved, each with its index so func_145839_a can restore it to the
        // same slot.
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
