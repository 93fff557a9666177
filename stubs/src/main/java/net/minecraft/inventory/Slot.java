// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** One slot of an inventory shown in a container at x, y. */
public class Slot {
    public final IInventory field_75224_c;
    /** Index in the container. */
    public int field_75222_d;
    public int field_75223_e;
    public int field_75221_f;
    private final int index;

    public Slot(IInventory inventory, int index, int x, int y) {
        field_75224_c = inventory;
        this.index = index;
        field_75223_e = x;
        field_75221_f = y;
    }

    public boolean func_75216_d() {
        return func_75211_c() != null;
    }

    public ItemStack func_75211_c() {
        return field_75224_c.func_70301_a(index);
    }

    public void func_75215_d(ItemStack stack) {
        field_75224_c.func_70299_a(index, stack);
        func_75218_e();
    }

    /** The slot changed. */
    public void func_75218_e() {
    }

    /** A stack taken out by shift-click, with its copy from before. */
    public void func_75220_a(ItemStack stack, ItemStack before) {
    }

    /** The player took the stack out. */
    public void func_82870_a(EntityPlayer player, ItemStack stack) {
        func_75218_e();
    }

    /** Whether the stack may go in. */
    public boolean func_75214_a(ItemStack stack) {
        return true;
    }

    public int func_75219_a() {
        return field_75224_c.func_70297_j_();
    }

    public int getSlotIndex() {
        return index;
    }
}
