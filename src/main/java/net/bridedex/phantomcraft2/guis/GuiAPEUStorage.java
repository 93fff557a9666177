/*
 * Client screen for an rtTEAPEUStorage. It builds its slots through rtCountainerAPEUStorage. Each
 * frame it paints a centered texture, then overlays labels read from the tile: stored and maximum
 * PEU, transport speed, and a hint about which slot is input. It keeps no state beyond the tile
 * reference, so the numbers shown are whatever the client copy of the tile holds at draw time.
 * rtCountainerAPEUStorage.func_75137_b is what rewrites tablePEU and maxPEU on that copy.
 */
package net.bridedex.phantomcraft2.guis;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class GuiAPEUStorage extends GuiContainer {

	private rtTEAPEUStorage tile;

	public GuiAPEUStorage(InventoryPlayer inventory, rtTEAPEUStorage tileEntity) {
		super(new rtCountainerAPEUStorage(inventory, tileEntity));
		this.tile = tileEntity;
		func_73868_f();
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		String tileEntityName = StatCollector.func_74838_a("PEUAStorage");
		field_146289_q.func_78276_b(tileEntityName, 59, 6, 4210752);
		// The live numbers become part of the string handed to the lookup, so the key differs
		// whenever either value changes, e.g. "PEU:300000/500000".
		String peu = StatCollector.func_74838_a("PEU:" + tile.tablePEU
				+ "/" + tile.maxPEU);
		field_146289_q.func_78276_b(peu, 67, 26, 4210752);
		String tranSpeed = StatCollector.func_74838_a(tile.transportSPEED
				+ "PEU/tick");
		field_146289_q.func_78276_b(tranSpeed, 67, 33, 4210752);	
		String misctext = StatCollector.func_74838_a("UpSlot is Input,DownSlot is Output");
		field_146289_q.func_78276_b(misctext, 67, 42, 4210752);
		String invName = StatCollector.func_74838_a("container.inventory");
		field_146289_q.func_78276_b(invName, 8, this.field_147000_g - 96 + 2, 4210752); // 玩家物品栏标签
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// 你的贴图路径，这个是在你mod目录下的assets里
		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("phtc2",
				"textures/gui/PEUStorage.png"));// 你的贴图路径
		int guiCenterX = (this.field_146294_l - this.field_146999_f) / 2;// 这两行的意思就是求出
														// X、Y轴的位置。因为是居中，所以只需要/2就行。@W@
		int guiCenterY = (this.field_146295_m - this.field_147000_g) / 2;
		func_73729_b(guiCenterX, guiCenterY, 0, 0, this.field_146999_f,
				this.field_147000_g);// 很长一串。。实际上就是绘制贴图了

	}
}
