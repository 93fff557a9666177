/*
 * Spade item made from the caller's tool material, carrying the fixed strings "basicspade" and
 * "phtc2:basicspade" and the tab phantomcraft2.tabPHTC2.
 */
package net.bridedex.phantomcraft2.items.basicserise;

import net.bridedex.phantomcraft2.phantomcraft2;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;

public class Itembasicspade extends ItemSpade{
	

	public Itembasicspade(String unlocalizedName, Item.ToolMaterial material)
	{
		super(material);
		this.func_77655_b("basicspade");
		this.func_111206_d("phtc2:basicspade");
		this.func_77637_a(phantomcraft2.tabPHTC2);
		
	}

}
