/*
 * Turns stored PEU into health. Both methods read the stack's "storedPEU" tag integer: the tooltip
 * shows it against itemPEUList.PEUshield, and each inventory update spends it to heal.
 */
package net.bridedex.phantomcraft2.items.basicserise.itembasicPEU;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.bridedex.phantomcraft2.items.PEU.itemPEUList;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemPEUShield extends Item {
	
	public ItemPEUShield(){
		super();
	}
	
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack itemStack, EntityPlayer entityPlayer, List information, boolean advancedTooltip)
	{
		try{
			int storedPEU=itemStack.field_77990_d.func_74762_e("storedPEU");
			information.add("Stored PEU "+storedPEU+"/"+itemPEUList.PEUshield);
			
			// A count above the cap is cut back to the cap whenever the tooltip is built.
			if(storedPEU>itemPEUList.PEUshield)
			{
				itemStack.field_77990_d.func_74768_a("storedPEU", itemPEUList.PEUshield);
			}
			
		}catch (Exception e) {
			
		}
		
	}
	
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean isSelected)
	{
		int storedPEU=0;
		float health=world.func_72924_a(entity.func_70005_c_()).func_110143_aJ();
		
		try{
			
			// Without a tag this read throws, storedPEU stays 0 and no healing occurs.
			storedPEU=itemStack.field_77990_d.func_74762_e("storedPEU");
			
		}catch (Exception e) {
			
		}
		
		//If health <20 and storedPEU is enough
		if(health<20&&health+0.5f<20)
		{
			// Each call trades 5 PEU for 0.5 health: 12 PEU at health 18 gives 18.5 with 7 left,
			// then 19 with 2 left, then it stops.
			if(storedPEU-5>=0)
			{
				health+=0.5f;
				world.func_72924_a(entity.func_70005_c_()).func_70606_j(health);
				storedPEU-=5;
				itemStack.field_77990_d.func_74768_a("storedPEU", storedPEU);
			}
		}
		
		
	}

}
