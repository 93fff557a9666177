/*
 * Client screen for an rtTEPEUSE built on rtCountainerPEUSE. One draw method paints a centered
 * texture. The other writes the title, the tile's stored and maximum PEU, and the player inventory
 * label. The PEU line is rebuilt from the tile's fields every frame, so it follows whatever values
 * the client tile holds at that moment.
 */
package net.bridedex.phantomcraft2.guis;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class GuiPEUSE extends GuiContainer {

	private rtTEPEUSE tile;

	public GuiPEUSE(InventoryPlayer inventory, rtTEPEUSE tileEntity) {
		super(new rtCountainerPEUSE(inventory, tileEntity));
		this.tile = tileEntity;
		func_73868_f();
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		String tileEntityName = StatCollector.func_74838_a("PEU Poly Energy Converter");
		field_146289_q.func_78276_b(tileEntityName, 60, 6, 4210752);
		String peu = StatCollector.func_74838_a(
			"PEU:"+tile.tablePEU+"/"+tile.maxPEU);
		field_146289_q.func_78276_b(peu, 105, 45, 4210752);
		String invName = StatCollector.func_74838_a("container.inventory");
		field_146289_q.func_78276_b(invName, 8, this.field_147000_g - 96 + 2, 4210752); // 玩家物品栏标签
	}
	
		protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
		  {
		  // Resetting the color to opaque white keeps a tint left by earlier drawing from coloring
		  // the texture.
		  GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		  //你的贴图路径，这个是在你mod目录下的assets里
		  this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("phtc2", "textures/gui/StateExchange.png"));//你的贴图路径
		  int guiCenterX = (this.field_146294_l - this.field_146999_f) / 2;//这两行的意思就是求出X、Y轴的位置。因为是居中，所以只需要/2就行。@W@
		  int guiCenterY = (this.field_146295_m - this.field_147000_g) / 2;
		  this.func_73729_b(guiCenterX, guiCenterY, 0, 0, this.field_146999_f, this.field_147000_g);//很长一串。。实际上就是绘制贴图了
		
		}
}
