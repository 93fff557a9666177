/*
 * PEU-powered gun. The tooltip shows the "storedPEU" tag count against itemPEUList.PEUgun and
 * trims it to that cap, using the gun spends 50 PEU to fire an EntityArrow, and each update spends
 * 5 PEU to undo one point of damage.
 */
package net.bridedex.phantomcraft2.items.basicserise.itembasicPEU;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.bridedex.phantomcraft2.items.PEU.itemPEUList;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemgunPEU extends Item {
	
	public ItemgunPEU(){
		super();
	}
	
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack itemStack, EntityPlayer entityPlayer, List information, boolean advancedTooltip)
	{
		try{
			int storedPEU=itemStack.field_77990_d.func_74762_e("storedPEU");
			information.add("Stored PEU "+storedPEU+"/"+itemPEUList.PEUgun);
			if(storedPEU>itemPEUList.PEUgun)
			{
				itemStack.field_77990_d.func_74768_a("storedPEU", itemPEUList.PEUgun);
			}
			
		}catch (Exception e) {
			
		}
		
	}
	
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
	{
		// Firing and the PEU write happen only where world.field_72995_K is false.
		if(!world.field_72995_K)
		{
			try{
				
				int storedPEU=itemStack.field_77990_d.func_74762_e("storedPEU");
				// The && order checks PEU before touching the inventory, so nothing is removed
				// when PEU is short; an ItemStack of the same item is added back after firing.
				if(storedPEU-50>=0&&player.field_71071_by.func_146026_a(Items.field_151032_g))
				{
					EntityArrow entity=new EntityArrow(world, player, 7.0f);
					entity.field_70251_a=0;
					world.func_72838_d(entity);
					itemStack.func_77972_a(2, player);
					itemStack.field_77990_d.func_74768_a("storedPEU", storedPEU-50);
					player.field_71071_by.func_70441_a(new ItemStack(Items.field_151032_g));
				}
				
			}catch (Exception e) {
				
			}
		}
		
		return itemStack;
	}
	
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean isSelected)
	{
		// Spend stored PEU to repair the gun's damage
		int storedPEU=0;
		try{
			storedPEU=itemStack.field_77990_d.func_74762_e("storedPEU");
			
			// The test is strict, so the last 5 PEU are never spent: 6 PEU at damage 3 becomes 1
			// PEU at damage 2, and then repair stops.
			if(storedPEU-5>0&&itemStack.func_77960_j()>0)
			{
				itemStack.field_77990_d.func_74768_a("storedPEU", storedPEU-5);
				itemStack.func_77964_b(itemStack.func_77960_j()-1);
			}
			
		}catch (Exception e) {
			
		}
		
		
		
		
	}

}
