/*
 * Pickaxe item made from the given material, set up with the fixed "basicpickaxe" strings and the
 * tabPHTC2 tab.
 */
package net.bridedex.phantomcraft2.items.basicserise;

import net.bridedex.phantomcraft2.phantomcraft2;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;

public class Itembasicpickaxe extends ItemPickaxe {

	public Itembasicpickaxe(String unlocalizedName, Item.ToolMaterial material)
	{
		super(material);
		this.func_77655_b("basicpickaxe");
		this.func_111206_d("phtc2:basicpickaxe");
		// The name argument is used as the tool class key, at harvest level 3.
		this.setHarvestLevel(unlocalizedName, 3);
		this.func_77637_a(phantomcraft2.tabPHTC2);
		
	}
	
}
