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
 * <p>Title: rtCountainerPEUStorage</p>
 * <p>Description: The Container which used for rtTEPEUStorage.</p>
 * 用于 rtTEPEUStorage 的Container
 */
public class rtCountainerPEUStorage extends Container
{
    /**
     * func_75137_b puts the received halves back together in this tile's tablePEU and maxPEU.
     */
    private rtTEPEUStorage tile;
    /**
     * These are long, matching the tile fields. func_75142_b sends id 0 or 1 only when the tile's
     * value differs from them.
     */
    private long lastTablePEU = 0;
    private long lastMaxPEU = 50000;

    /**
     * There are two tile slots, so container indices are 0–1 for the tile, 2–28 for the inventory
     * rows and 29–37 for the hotbar.
     */
    public rtCountainerPEUStorage(InventoryPlayer playerInventory, rtTEPEUStorage tileEntity)
    {
        tile = tileEntity;

        // add container slots
        // 添加容器槽位
        // slotID posx posy
        this.func_75146_a(new Slot(tileEntity, 0, 34, 19));
        this.func_75146_a(new Slot(tileEntity, 1, 34, 40));

        // add player slots
        // 添加玩家槽位
        for (int i = 0; i < 3; i++)
        {
            // Row i, column j uses player slot j + i*9 + 9, giving ids 9 to 35 at x 8 to 152 and y
            // 84 to 120.
            for (int j = 0; j < 9; j++)
            {
                func_75146_a(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
        for (int i = 0; i < 9; i++)
        {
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
        // The window property packet carries a short, so ids 0 and 1 take the lower 16 bits and ids
        // 2 and 3 the bits above them. All four must match func_75137_b.
        crafting.func_71112_a(this, 0, (int) this.tile.tablePEU & 0xFFFF);
        crafting.func_71112_a(this, 1, (int) this.tile.maxPEU & 0xFFFF);
        crafting.func_71112_a(this, 2, (int) (this.tile.tablePEU >> 16));
        crafting.func_71112_a(this, 3, (int) (this.tile.maxPEU >> 16));

    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_75137_b(int id, int value)
    {
        if (id == 0)
        {
            this.tile.tablePEU = this.tile.tablePEU & ~0xFFFFL | value & 0xFFFF;
        }

        if (id == 1)
        {
            this.tile.maxPEU = this.tile.maxPEU & ~0xFFFFL | value & 0xFFFF;
        }

        if (id == 2)
        {
            this.tile.tablePEU = this.tile.tablePEU & 0xFFFF | (long) (value & 0xFFFF) << 16;
        }

        if (id == 3)
        {
            this.tile.maxPEU = this.tile.maxPEU & 0xFFFF | (long) (value & 0xFFFF) << 16;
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
                listener.func_71112_a(this, 0, (int) this.tile.tablePEU & 0xFFFF);
                listener.func_71112_a(this, 2, (int) (this.tile.tablePEU >> 16));
            }
            if (this.lastMaxPEU != this.tile.maxPEU)
            {
                listener.func_71112_a(this, 1, (int) this.tile.maxPEU & 0xFFFF);
                listener.func_71112_a(this, 3, (int) (this.tile.maxPEU >> 16));
            }
        }
        // These are updated only after every listener has been checked.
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
        return null;
    }
}
