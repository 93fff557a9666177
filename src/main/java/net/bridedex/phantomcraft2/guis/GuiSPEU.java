/*
 * Client screen for an rtTESPEU built on rtCountainerSPEU. Each frame it draws a centered texture,
 * then writes the tile's stored and maximum PEU, transport speed, a note on the output slot and
 * the player inventory label. Nothing is cached, so every label reflects the client tile's fields
 * at the moment the frame is drawn.
 */
package net.bridedex.phantomcraft2.guis;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class GuiSPEU extends GuiContainer {

	private rtTESPEU tile;

	public GuiSPEU(InventoryPlayer inventory, rtTESPEU tileEntity) {
		super(new rtCountainerSPEU(inventory, tileEntity));
		this.tile = tileEntity;
		func_73868_f();
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		String tileEntityName = StatCollector.func_74838_a("PEUSolar");
		field_146289_q.func_78276_b(tileEntityName, 65, 6, 4210752);
		String peu = StatCollector.func_74838_a("PEU:" + tile.tablePEU
				+ "/" + tile.maxPEU);
		field_146289_q.func_78276_b(peu, 67, 26, 4210752);
		String tranSpeed = StatCollector.func_74838_a(tile.transportSPEED
				+ "PEU/tick");
		field_146289_q.func_78276_b(tranSpeed, 67, 33, 4210752);
		String misctext = StatCollector.func_74838_a("UpSlot Output");
		field_146289_q.func_78276_b(misctext, 67, 42, 4210752);
		String invName = StatCollector.func_74838_a("container.inventory");
		// With a GUI height of 166 the label lands at 166 - 96 + 2 = 72, just above the player
		// rows that the containers here place from y 84.
		field_146289_q.func_78276_b(invName, 8, this.field_147000_g - 96 + 2, 4210752); // 玩家物品栏标签
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// 你的贴图路径，这个是在你mod目录下的assets里
		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("phtc2",
				"textures/gui/SPEU.png"));// 你的贴图路径
		int guiCenterX = (this.field_146294_l - this.field_146999_f) / 2;// 这两行的意思就是求出
														// X、Y轴的位置。因为是居中，所以只需要/2就行。@W@
		int guiCenterY = (this.field_146295_m - this.field_147000_g) / 2;
		func_73729_b(guiCenterX, guiCenterY, 0, 0, this.field_146999_f,
				this.field_147000_g);// 很长一串。。实际上就是绘制贴图了


	}
}
