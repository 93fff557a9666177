/*
 * Binds one tile slot and the player's 36 inventory slots into one slot list, and keeps the tile's
 * integer values tablePEU and maxPEU in step on the client. func_75132_a sends both values when a
 * listener joins, func_75142_b resends changed values, and func_75137_b stores them in the
 * client's tile. func_82846_b always returns null.
 */
package net.bridedex.phantomcraft2.guis;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * <p>Title: rtCountainerSPEU</p>
 * <p>Description: The Container which used for rtTESPEU.</p>
 * 用于 rtTESPEU 的Container
 */
public class rtCountainerSPEU extends Container
{
    private rtTESPEU tile;
    private int lastTablePEU = 0;
    /**
     * The baselines start at 0 and 2000; values equal to these reach a listener only through
     * func_75132_a.
     */
    private int lastMaxPEU = 2000;

    public rtCountainerSPEU(InventoryPlayer playerInventory, rtTESPEU tileEntity)
    {
        tile = tileEntity;

        // add container slots
        // 添加容器槽位
        // slotID posx posy
        func_75146_a(new Slot(tileEntity, 0, 34, 19));

        // add player slots
        // 添加玩家槽位
        int i;
        // With a single tile slot at index 0, the main inventory fills container indices 1 to 27
        // and the hotbar 28 to 36.
        for (i = 0; i < 3; i++)
        {
            for (int j = 0; j < 9; j++)
            {
                // slot id posx posy
                func_75146_a(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
        for (i = 0; i < 9; i++)
        {
            // slot id posx posy
            func_75146_a(new Slot(playerInventory, i, 8 + i * 18,142));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer player)
    {
        return true;
    }

    @Override
    public void func_75132_a(ICrafting crafting)
    {
        super.func_75132_a(crafting);
        crafting.func_71112_a(this, 0, this.tile.tablePEU);
        crafting.func_71112_a(this, 1, this.tile.maxPEU);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_75137_b(int id, int value)
    {
        if (id == 0)
        {
            this.tile.tablePEU = value;
        }

        if (id == 1)
        {
            this.tile.maxPEU = value;
        }

    }

    @Override
    public void func_75142_b()
    {
        super.func_75142_b();
        Iterator iterator = field_75149_d.iterator();
        while(iterator.hasNext())
        {
            ICrafting listener = (ICrafting)iterator.next();
            if (this.lastTablePEU != this.tile.tablePEU)
            {
                // Only the id whose value changed is sent; ids 0 and 1 match those read in
                // func_75137_b.
                listener.func_71112_a(this, 0, this.tile.tablePEU);
            }
            if (this.lastMaxPEU != this.tile.maxPEU)
            {
                listener.func_71112_a(this, 1, this.tile.maxPEU);
            }
        }
        // Updated after the loop, so every listener gets the same change.
        this.lastTablePEU = this.tile.tablePEU;
        this.lastMaxPEU = this.tile.maxPEU;
    }

    /**
     * @param player    a player
     * @param slotIndex index of selected slot
     * @return the ItemStack
     */
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slotIndex)
    {
        // No slot's stack is ever moved by this method.
        return null;
    }
}
