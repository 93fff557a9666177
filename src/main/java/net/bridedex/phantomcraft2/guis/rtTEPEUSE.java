/*
 * Turns four kinds of input item into other items, paying from a long energy buffer, tablePEU,
 * capped at 50000. Each func_145845_h call where field_145850_b.field_72995_K is false works in
 * three steps. It first draws up to tranSPEED from the storedPEU of the stack in slot 2. If that
 * stack's tag has isPEU set, it then pushes buffer energy back into the stack, up to the stack's
 * own maxPEU. Last, it converts one item from slot 0 into slot 1 when the buffer covers getItemPEU
 * for that input. func_145841_b and func_145839_a save and restore the slots and the buffer as
 * longs.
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

public class rtTEPEUSE extends TileEntity implements IInventory {
    public long tablePEU=0;
    public long maxPEU=50000;
    public int tranSPEED=500;
    private ItemStack[] stack = new ItemStack[3];
    public void func_145845_h(){
        super.func_145845_h();
        // Reset on every call, so a maxPEU loaded from NBT is replaced with 50000 on the first
        // update.
        maxPEU=50000;
        // A negative buffer is turned positive before any transfer.
        if (tablePEU<0) tablePEU=-tablePEU;
        if (!field_145850_b.field_72995_K){
            ItemStack inputItem=this.func_70301_a(0);
            ItemStack outputItem=this.func_70301_a(1);
            ItemStack PEUItem=this.func_70301_a(2);

            //PEU装备
            if (PEUItem!=null){
                int stored;
                // A stack without a tag makes the read throw. stored is then 0, so the stored>0
                // gate skips every write to the missing tag.
                try {
                    stored=PEUItem.field_77990_d.func_74762_e("storedPEU");
                }catch (Exception e){
                    stored=0;
                }
                if(stored>0){
                    if (tablePEU<maxPEU){
                        // Four cases, split on whether a full tranSPEED fits under maxPEU and
                        // whether the item holds that much. Near the cap the buffer fills exactly.
                        // With the buffer at 49800, an item holding 1000 drops to 800 and one
                        // holding 300 drops to 100; both leave the buffer at 50000.
                        if (tablePEU+tranSPEED<maxPEU&&stored-tranSPEED>=0){
                            tablePEU=tablePEU+this.tranSPEED;
                            PEUItem.field_77990_d.func_74768_a("storedPEU", stored-tranSPEED);
                        } else if(tablePEU+tranSPEED<maxPEU&&stored-tranSPEED<0){
                            tablePEU=tablePEU+stored;
                            PEUItem.field_77990_d.func_74768_a("storedPEU",0);
                        }
                        else if (tablePEU+tranSPEED>=maxPEU&&stored-tranSPEED>=0){
                            PEUItem.field_77990_d.func_74768_a("storedPEU", (int) (stored-(maxPEU-tablePEU)));
                            tablePEU=maxPEU;
                        } else if (tablePEU+tranSPEED>=maxPEU&&stored-tranSPEED<0){
                            PEUItem.field_77990_d.func_74768_a("storedPEU", (int) Math.max(0, stored-(maxPEU-tablePEU)));
                            tablePEU=Math.min(maxPEU, tablePEU+stored);
                        }

                    }
                }
                // The same slot was just drained above, so an isPEU item both feeds the buffer and
                // is refilled from it within one call. The null check covers tagless stacks, which
                // the drain step left untouched.
                if (PEUItem.field_77990_d!=null&&PEUItem.field_77990_d.func_74767_n("isPEU")){


                    long itemMaxPEU=PEUItem.field_77990_d.func_74763_f("maxPEU");
                    // Read again, as the drain above may have just changed it.
                    stored=(int) PEUItem.field_77990_d.func_74763_f("storedPEU");
                    if (PEUItem.field_77990_d.func_74763_f("storedPEU")<itemMaxPEU){
                        // Sends tranSPEED when the buffer holds more than that. Otherwise it sends
                        // everything left and the buffer ends at 0. An item closer to its maxPEU
                        // than that takes only the room it has left.
                        long room=itemMaxPEU-stored;
                        // With the buffer at 300 and room 1000, the first two tests fail and the
                        // item gets all 300, leaving 0. With the buffer at 2000 and room 200, the
                        // item gets 200 and 1800 stays.
                        if (tablePEU-tranSPEED>0&&tranSPEED<=room){
                            PEUItem.field_77990_d.func_74772_a("storedPEU",stored+tranSPEED);
                            tablePEU=tablePEU-tranSPEED;
                        } else if (tablePEU>room){
                            PEUItem.field_77990_d.func_74772_a("storedPEU",stored+room);
                            tablePEU=tablePEU-room;
                        } else{
                            PEUItem.field_77990_d.func_74772_a("storedPEU", (int) (stored+tablePEU));
                            tablePEU=0;
                        }
                    }

                }
            }

           //原材料转化
           if (inputItem!=null) {
                           //能源尘
               if (inputItem.func_77973_b()==ItemsRegister.energydust&&tablePEU-getItemPEU(inputItem)>=0){
                   if (outputItem==null){
                       this.func_70299_a(1,new ItemStack(ItemsRegister.ph_advdust));
                       tablePEU=tablePEU-getItemPEU(inputItem);
                       if (inputItem.field_77994_a==1){this.func_70299_a(0,null);} else {inputItem.field_77994_a--;}
                   }else if (outputItem.func_77973_b()==ItemsRegister.ph_advdust&&outputItem.field_77994_a+1<=64){
                       outputItem.field_77994_a++;
                       tablePEU=tablePEU-getItemPEU(inputItem);
                       if (inputItem.field_77994_a==1){this.func_70299_a(0,null);} else {inputItem.field_77994_a--;}
                   }
               }
                //普通锭
               if (inputItem.func_77973_b()==ItemsRegister.normalingot&&tablePEU-getItemPEU(inputItem)>=0){
                   // Costs 600, the same as the block above.
                   if (outputItem==null){
                       this.func_70299_a(1,new ItemStack(ItemsRegister.ph_advingot));
                       tablePEU=tablePEU-getItemPEU(inputItem);
                       if (inputItem.field_77994_a==1){this.func_70299_a(0,null);} else {inputItem.field_77994_a--;}
                   }else if (outputItem.func_77973_b()==ItemsRegister.ph_advingot&&outputItem.field_77994_a+1<=64){
                       outputItem.field_77994_a++;
                       tablePEU=tablePEU-getItemPEU(inputItem);
                       if (inputItem.field_77994_a==1){this.func_70299_a(0,null);} else {inputItem.field_77994_a--;}
                   }
               }
               //钻石
               if (inputItem.func_77973_b()== Items.field_151045_i&&tablePEU-getItemPEU(inputItem)>=0){
                   if (outputItem==null){
                       this.func_70299_a(1,new ItemStack(ItemsRegister.ph_hyperdiamond));
                       tablePEU=tablePEU-getItemPEU(inputItem);
                       if (inputItem.field_77994_a==1){this.func_70299_a(0,null);} else {inputItem.field_77994_a--;}
                   }else if (outputItem.func_77973_b()==ItemsRegister.ph_hyperdiamond&&outputItem.field_77994_a+1<=64){
                       outputItem.field_77994_a++;
                       tablePEU=tablePEU-getItemPEU(inputItem);
                       if (inputItem.field_77994_a==1){this.func_70299_a(0,null);} else {inputItem.field_77994_a--;}
                   }
               }
               //煤炭
               if (inputItem.func_77973_b()== Items.field_151044_h&&tablePEU-getItemPEU(inputItem)>=0){
                   if (outputItem==null){
                       this.func_70299_a(1,new ItemStack(Items.field_151045_i));
                       tablePEU=tablePEU-getItemPEU(inputItem);
                       if (inputItem.field_77994_a==1){this.func_70299_a(0,null);} else {inputItem.field_77994_a--;}
                   }else if (outputItem.func_77973_b()==Items.field_151045_i&&outputItem.field_77994_a+1<=64){
                       outputItem.field_77994_a++;
                       tablePEU=tablePEU-getItemPEU(inputItem);
                       if (inputItem.field_77994_a==1){this.func_70299_a(0,null);} else {inputItem.field_77994_a--;}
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
        // No range check: slot must be 0 to 2.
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
        // Slots absent from the list stay empty, and out-of-range Slot bytes are skipped.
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
        // tablePEUL is a separate key from the short-valued tablePEU key that the furnace block
        // writes.
        tablePEU=nbt.func_74763_f("tablePEUL");
        maxPEU=nbt.func_74763_f("maxPEU");
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt){
        super.func_145841_b(nbt);
        // Written as longs because the buffer can reach 50000, beyond the short range.
        nbt.func_74772_a("tablePEUL",tablePEU);
        nbt.func_74772_a("maxPEU",maxPEU);
        nbt.func_74757_a("longtype",true);
        NBTTagList itemList = new NBTTagList();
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

    public static int getItemPEU(ItemStack stack)
    {
        // A null stack costs 0.
        if (stack == null)
        {
            return 0;
        }
        else
        {
            Item item = stack.func_77973_b();
            //原料转化PEU设定
            if (item==ItemsRegister.energydust)return 600;
            if (item==ItemsRegister.normalingot) return 600;
            if (item== Items.field_151045_i) return 20000;
            if (item== Items.field_151044_h) return 10000;

            // Any other item falls back to GameRegistry.getFuelValue. Within this file the
            // conversion step never reaches this line, since it calls getItemPEU only for the four
            // items above.
            return GameRegistry.getFuelValue(stack);
        }
    }
}
