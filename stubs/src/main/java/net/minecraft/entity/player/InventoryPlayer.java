// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.entity.player;

import java.util.Objects;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** The player's 36 slots: 0-8 hotbar, 9-35 main rows. */
public class InventoryPlayer implements IInventory {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) {
        field_70458_d = player;
    }

    /** Uses up one of the item from the first slot holding it; false when there is none. */
    public boolean func_146026_a(Item item) {
        for (int i = 0; i < field_70462_a.length; i++) {
            if (field_70462_a[i] != null && field_70462_a[i].func_77973_b() == item) {
                if (--field_70462_a[i].field_77994_a <= 0) {
                    field_70462_a[i] = null;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the stack, first topping up stacks of the same item, damage and tag, then into empty
     * slots. The stack's count drops by what went in; false when not all of it fit.
     */
    public boolean func_70441_a(ItemStack stack) {
        if (stack == null) {
            return false;
        }
        for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0 && stack.func_77985_e(); i++) {
            ItemStack s = field_70462_a[i];
            if (s != null && s.func_77969_a(stack) && Objects.equals(s.func_77978_p(), stack.func_77978_p())) {
                int moved = Math.min(stack.field_77994_a, Math.min(s.func_77976_d(), func_70297_j_()) - s.field_77994_a);
                if (moved > 0) {
                    s.field_77994_a += moved;
                    stack.field_77994_a -= moved;
                }
            }
        }
        for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
            if (field_70462_a[i] == null) {
                field_70462_a[i] = stack.func_77946_l();
                stack.field_77994_a = 0;
            }
        }
        return stack.field_77994_a == 0;
    }

    @Override
    public int func_70302_i_() {
        return field_70462_a.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return field_70462_a[slot];
    }

    @Override
    public ItemStack func_70298_a(int slot, int n) {
        ItemStack s = field_70462_a[slot];
        if (s == null) {
            return null;
        }
        if (s.field_77994_a <= n) {
            field_70462_a[slot] = null;
            return s;
        }
        return s.func_77979_a(n);
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        ItemStack s = field_70462_a[slot];
        field_70462_a[slot] = null;
        return s;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        field_70462_a[slot] = stack;
    }

    @Override
    public String func_145825_b() {
        return "container.inventory";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        return true;
    }
}
