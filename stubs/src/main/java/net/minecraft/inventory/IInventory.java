// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IInventory {
    /** Number of slots. */
    int func_70302_i_();

    ItemStack func_70301_a(int slot);

    /** Takes up to n from the slot. */
    ItemStack func_70298_a(int slot, int n);

    /** Empties the slot as the screen closes, returning what was there. */
    ItemStack func_70304_b(int slot);

    void func_70299_a(int slot, ItemStack stack);

    String func_145825_b();

    boolean func_145818_k_();

    /** Stack limit per slot. */
    int func_70297_j_();

    boolean func_70300_a(EntityPlayer player);

    void func_70295_k_();

    void func_70305_f();

    boolean func_94041_b(int slot, ItemStack stack);
}
