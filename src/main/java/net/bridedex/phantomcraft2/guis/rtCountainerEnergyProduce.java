/*
 * Window for an rtTEEnergyProduce: two tile slots share a row above the player inventory and
 * hotbar, and the tile's integer tablePEU and maxPEU are mirrored to the client. func_75132_a
 * gives a joining listener both values. func_75142_b compares against the values seen at the
 * previous sync and sends only the ids that changed. func_75137_b on the client assigns each one.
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

public class rtCountainerEnergyProduce extends Container {

	private rtTEEnergyProduce tile;
	private int lastTablePEU = 0;
	private int lastMaxPEU = 5000;

	public rtCountainerEnergyProduce(InventoryPlayer inventory,
			rtTEEnergyProduce tileEntity) {
		tile = tileEntity;
		// 容器
		int i=0;
		this.func_75146_a(new Slot(tileEntity, 0, 49, 19));
		// The two tile slots share row y 19, at x 49 and 112, so player inventory slots begin at
		// container index 2.
		this.func_75146_a(new Slot(tileEntity, 1, 112, 19));
		
		// 玩家物品栏
		for (i = 0; i < 3; ++i) {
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
		crafting.func_71112_a(this, 0, tile.tablePEU);
		crafting.func_71112_a(this, 1, tile.maxPEU);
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
				crafting1.func_71112_a(this, 0, tile.tablePEU);
			}

			if (this.lastMaxPEU != tile.maxPEU) {
				crafting1.func_71112_a(this, 1, tile.maxPEU);
			}

		}

		// Updating after the loop rather than inside it lets every listener receive the same
		// change; updating per listener would leave later listeners with stale values.
		this.lastTablePEU = tile.tablePEU;
		this.lastMaxPEU = tile.maxPEU;
	}

	// shift点击槽时不转移物品
	public ItemStack func_82846_b(EntityPlayer player, int slotNum) {
		return null;
		
	}

}
