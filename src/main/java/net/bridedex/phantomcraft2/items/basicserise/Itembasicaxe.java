/*
 * Axe item made from the caller's tool material, which then sets the fixed strings "basicaxe" and
 * "phtc2:basicaxe" and the tab phantomcraft2.tabPHTC2 on itself.
 */
package net.bridedex.phantomcraft2.items.basicserise;

import net.bridedex.phantomcraft2.phantomcraft2;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;

public class Itembasicaxe extends ItemAxe {
	
	
	public Itembasicaxe(String unlocalizedName, Item.ToolMaterial material)
	{
		super(material);
		this.func_77655_b("basicaxe");
		this.func_111206_d("phtc2:basicaxe");
		this.func_77637_a(phantomcraft2.tabPHTC2);
		
	}


}
