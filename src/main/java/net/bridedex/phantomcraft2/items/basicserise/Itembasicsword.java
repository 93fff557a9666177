/*
 * Sword item made from the caller's tool material, carrying the fixed strings "basicsword" and
 * "phtc2:basicsword" and the tab phantomcraft2.tabPHTC2.
 */
package net.bridedex.phantomcraft2.items.basicserise;

import net.bridedex.phantomcraft2.phantomcraft2;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

public class Itembasicsword extends ItemSword {

	public Itembasicsword(String unlocalizedName, Item.ToolMaterial material)
	{
		super(material);
		this.func_77655_b("basicsword");
		this.func_111206_d("phtc2:basicsword");
		this.func_77637_a(phantomcraft2.tabPHTC2);
	}							
}
