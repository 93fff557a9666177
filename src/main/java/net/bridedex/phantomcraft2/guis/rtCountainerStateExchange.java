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
 * <p>Title: rtCountainerStateExchange</p>
 * <p>Description: The Container which used for rtTEStateExchange.</p>
 * 用于 rtTEStateExchange 的Container
 */
public class rtCountainerStateExchange extends Container
{
    /**
     * func_75137_b writes received values straight into this tile's tableExchangeTime and
     * maxExchangeTime.
     */
    private rtTEStateExchange tile;
    /**
     * func_75142_b sends id 0 or 1 only when the tile's value differs from these.
     */
    private int lastExchangeTime = 0;
    private int lastMaxExchangeTime = 0;

    /**
     * Container indices 0–2 are the tile slots (material, product, fuel), 3–29 the three inventory
     * rows and 30–38 the hotbar. The ranges in func_82846_b depend on this order.
     */
    public rtCountainerStateExchange(InventoryPlayer playerInventory, rtTEStateExchange tileEntity)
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
        // Ids 0 and 1 must match the ids read in func_75137_b.
        crafting.func_71112_a(this, 0, this.tile.tableExchangeTime);
        crafting.func_71112_a(this, 1, this.tile.maxExchangeTime);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_75137_b(int id, int value)
    {
        if (id == 0)
        {
            this.tile.tableExchangeTime = value;
        }

        if (id == 1)
        {
            this.tile.maxExchangeTime = value;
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
            if (this.lastExchangeTime != this.tile.tableExchangeTime)
            {
                listener.func_71112_a(this, 0, this.tile.tableExchangeTime);
            }
            if (this.lastMaxExchangeTime != this.tile.maxExchangeTime)
            {
                listener.func_71112_a(this, 1, this.tile.maxExchangeTime);
            }
        }
        // These are updated only after every listener has been checked.
        this.lastExchangeTime = this.tile.tableExchangeTime;
        this.lastMaxExchangeTime = this.tile.maxExchangeTime;
    }

    /**
     * Moves a stack as the PEU furnace does: tile slots and hotbar into the inventory rows, the
     * rows into the hotbar.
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
                if (!func_75135_a(stack, 3, 30, false))
                {
                    return null;
                }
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
            if (stack.field_77994_a == 0)
            {
                slot.func_75215_d(null);
            }
            else
            {
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved, so null is returned.
            if (stack.field_77994_a == result.field_77994_a)
            {
                return null;
            }
            slot.func_82870_a(player, stack);
        }
        return result;
    }
}
