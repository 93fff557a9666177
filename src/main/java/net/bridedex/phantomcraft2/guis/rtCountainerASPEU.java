/*
 * Window for an rtTEASPEU: one tile slot sits above the player inventory and hotbar, and the
 * tile's tablePEU and maxPEU are mirrored to the client. func_75132_a sends both values to a
 * joining listener. func_75142_b resends a value only when it differs from what the last sync saw.
 * func_75137_b on the client stores each value directly.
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

public class rtCountainerASPEU extends Container {

	private rtTEASPEU tile;
	private long lastTablePEU = 0;
	private long lastMaxPEU = 1000;

	public rtCountainerASPEU(InventoryPlayer inventory,
			rtTEASPEU tileEntity) {
		tile = tileEntity;
		// 容器
		int i=0;
		this.func_75146_a(new Slot(tileEntity, 0, 34, 19)); // 输出槽
		
		// 玩家物品栏
		for (i = 0; i < 3; ++i) {
			// Container index 0 is the tile slot, so player inventory slots 9 to 35 land at
			// indices 1 to 27 and the hotbar at 28 to 36.
			for (int j = 0; j < 9; ++j) {
				// 使用的是默认的 InventoryPlayer
				this.func_75146_a(new Slot(inventory, j + i * 9 + 9,
						8 + j * 18, 84 + i * 18));
			}
		}

		// 加载快捷栏
		for (i = 0; i < 9; ++i) {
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
		crafting.func_71112_a(this, 0, (int) tile.tablePEU);
		crafting.func_71112_a(this, 1,(int) tile.maxPEU);
	}

	// 客机端接受来自主机的指令，更新UI
	@SideOnly(Side.CLIENT)
	public void func_75137_b(int id, int val) {

		if (id == 0)
			tile.tablePEU = val;

		if (id == 1)
			tile.maxPEU = val;

	}

	// 每sync周期处理，比如同步Tile的数据，给客机端
	@Override
	public void func_75142_b() {
		super.func_75142_b();

		Iterator iterator = this.field_75149_d.iterator();

		while (iterator.hasNext()) {
			ICrafting crafting1 = (ICrafting) iterator.next();

			if (this.lastTablePEU != tile.tablePEU) {
				// Each long is sent as one property after a cast to int, and func_75137_b assigns
				// the received int back to the field.
				crafting1.func_71112_a(this, 0, (int) tile.tablePEU);
			}

			if (this.lastMaxPEU != tile.maxPEU) {
				crafting1.func_71112_a(this, 1,(int) tile.maxPEU);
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
