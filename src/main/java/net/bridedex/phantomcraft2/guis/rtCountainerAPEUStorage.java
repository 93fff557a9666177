/*
 * Window for an rtTEAPEUStorage: two tile slots sit above the player inventory and hotbar, and the
 * client copy of the tile's PEU counters is kept current. func_75132_a sends full values to a
 * joining listener. func_75142_b resends only changes. func_75137_b on the client rebuilds each
 * long from two halves. Shift-clicking moves nothing.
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
 * Ids 0 and 1 carry the lower 16 bits of tablePEU and maxPEU, ids 2 and 3 the bits above them, as
 * the window property packet carries a short; func_75137_b must read them the same way.
 */
public class rtCountainerAPEUStorage extends Container {

	private rtTEAPEUStorage tile;
	private long lastTablePEU = 0;
	private long lastMaxPEU = 500000;

	public rtCountainerAPEUStorage(InventoryPlayer inventory,
			rtTEAPEUStorage tileEntity) {
		tile = tileEntity;
		// 容器
		this.func_75146_a(new Slot(tileEntity, 0, 34, 19)); // 输入槽
		this.func_75146_a(new Slot(tileEntity, 1, 34, 40)); // 输出槽

		// 玩家物品栏
		for (int i = 0; i < 3; ++i) {
			// Container indices 2 to 28 map to player inventory slots 9 to 35, and the hotbar
			// follows at 29 to 37; e.g. i = 1, j = 2 gives inventory slot 20 at x 44, y 102.
			for (int j = 0; j < 9; ++j) {
				// 使用的是默认的 InventoryPlayer
				this.func_75146_a(new Slot(inventory, j + i * 9 + 9,
						8 + j * 18, 84 + i * 18));
			}
		}

		// 加载快捷栏
		for (int i = 0; i < 9; ++i) {
			// 使用的是默认的 InventoryPlayer
			this.func_75146_a(new Slot(inventory, i, 8 + i * 18, 142));
		}
	}

	// 判断此玩家是否可以使用该容器，这里总是允许
	public boolean func_75145_c(EntityPlayer player) {
		return true;
	}

	// 主机端对客机端的通讯
	@Override
	public void func_75132_a(ICrafting crafting) {
		super.func_75132_a(crafting);
		// 当打开箱子时，初始化当前Tile的PEU值给客機
		crafting.func_71112_a(this, 0, (int) tile.tablePEU & 0xFFFF);
		crafting.func_71112_a(this, 1,(int) tile.maxPEU & 0xFFFF);
		crafting.func_71112_a(this, 2, (int) (tile.tablePEU >> 16));
		crafting.func_71112_a(this, 3, (int) (tile.maxPEU >> 16));
	}

	// 客机端接受来自主机的指令，更新UI
	@SideOnly(Side.CLIENT)
	public void func_75137_b(int id, int val) {

		// Masking with 0xFFFF turns a half that arrived sign-extended back into its 16 unsigned
		// bits. Each id keeps the other half of the field, so ids 0 and 2 may arrive in either
		// order. For 300000 the halves are 37856 and 4, giving 4 * 65536 + 37856 = 300000.
		if (id == 0)
			tile.tablePEU = tile.tablePEU & ~0xFFFFL | val & 0xFFFF;

		if (id == 1)
			tile.maxPEU = tile.maxPEU & ~0xFFFFL | val & 0xFFFF;

		if (id == 2)
			tile.tablePEU = tile.tablePEU & 0xFFFF | (long) (val & 0xFFFF) << 16;

		if (id == 3)
			tile.maxPEU = tile.maxPEU & 0xFFFF | (long) (val & 0xFFFF) << 16;

	}

	// 每sync周期处理，比如同步Tile的数据，给客机端
	@Override
	public void func_75142_b() {
		super.func_75142_b();

		Iterator iterator = this.field_75149_d.iterator();

		while (iterator.hasNext()) {
			ICrafting crafting1 = (ICrafting) iterator.next();

			// The last* fields are updated only after the loop, so every listener gets the same
			// change in this tick.
			if (this.lastTablePEU != tile.tablePEU) {
				crafting1.func_71112_a(this, 0, (int) tile.tablePEU & 0xFFFF);
				crafting1.func_71112_a(this, 2, (int) (tile.tablePEU >> 16));
			}

			if (this.lastMaxPEU != tile.maxPEU) {
				crafting1.func_71112_a(this, 1,(int) tile.maxPEU & 0xFFFF);
				crafting1.func_71112_a(this, 3, (int) (tile.maxPEU >> 16));
			}

		}

		this.lastTablePEU = tile.tablePEU;
		this.lastMaxPEU = tile.maxPEU;
	}

	// shift点击槽时不转移物品
	public ItemStack func_82846_b(EntityPlayer player, int slotNum) {
		return null;

	}

}
