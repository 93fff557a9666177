/*
 * Binds three tile slots and the player's 36 inventory slots into one slot list, and mirrors the
 * tile's integer values tablePEU and maxPEU on the client. Joining listeners get both values from
 * func_75132_a. Later, func_75142_b sends only the values that changed, and func_75137_b stores
 * whatever arrives into the client's tile. func_82846_b moves a clicked stack between sections by
 * container index: tile 0 to 2, main inventory 3 to 29, hotbar 30 to 38.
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
 * <p>Title: rtCountainerRecycle</p>
 * <p>Description: The Container which used for rtTERecycle.</p>
 * 用于 rtTERecycle 的Container
 */
public class rtCountainerRecycle extends Container
{
    private rtTERecycle tile;
    private int lastTablePEU = 0;
    /**
     * Holds the baselines func_75142_b compares against. A tile that starts at 0 and 2000 gets
     * those values only from func_75132_a.
     */
    private int lastMaxPEU = 2000;

    public rtCountainerRecycle(InventoryPlayer playerInventory, rtTERecycle tileEntity)
    {
        tile = tileEntity;

        // add container slots
        // 添加容器槽位
        // slotID posx posy
        func_75146_a(new Slot(tileEntity, 0, 49, 19));
        func_75146_a(new Slot(tileEntity, 1, 112, 19));
        func_75146_a(new Slot(tileEntity, 2, 80, 54));

        // add player slots
        // 添加玩家槽位
        int i;
        // Slot x is 8 plus 18 per column and y is 84 plus 18 per row. So the last main-inventory
        // slot, row 2 column 8, sits at x 152, y 120 and holds inventory index 35.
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
        // Always returns true, so the container never refuses a player.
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
                listener.func_71112_a(this, 0, this.tile.tablePEU);
            }
            if (this.lastMaxPEU != this.tile.maxPEU)
            {
                listener.func_71112_a(this, 1, this.tile.maxPEU);
            }
        }
        // Set only after all listeners were served; setting them inside the loop would let just
        // the first listener see a change.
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
        ItemStack result = null;
        Slot slot = (Slot)this.field_75151_b.get(slotIndex);
        if (slot != null && slot.func_75216_d())
        {
            ItemStack stack = slot.func_75211_c();
            result = stack.func_77946_l();
            if (slotIndex >= 0 && slotIndex <= 2)
            {
                // Tile stacks move into the main inventory range 3 to 29. If nothing fits, null is
                // returned and the slot keeps its stack.
                if (!func_75135_a(stack, 3, 30, false))
                {
                    return null;
                }
                // func_75220_a receives both the shrunk stack and the copy taken before the merge.
                slot.func_75220_a(stack, result);
            }
            else if (slotIndex >= 3 && slotIndex < 30)
            {
                if (!func_75135_a(stack, 30, 39, false))
                {
                    return null;
                }
            }
            else if (slotIndex >= 30 && slotIndex < 39)
            {
                if (!func_75135_a(stack, 3, 30, false))
                {
                    return null;
                }
            }
            // A fully moved stack leaves the slot empty rather than holding a stack of size 0.
            if (stack.field_77994_a == 0)
            {
                slot.func_75215_d(null);
            }
            else
            {
                slot.func_75218_e();
            }

            // A stack of the same size as the copy means nothing moved, so null is returned
            // instead of the copy.
            if (stack.field_77994_a == result.field_77994_a)
            {
                return null;
            }
            slot.func_82870_a(player, stack);
        }
        return result;
    }
}
