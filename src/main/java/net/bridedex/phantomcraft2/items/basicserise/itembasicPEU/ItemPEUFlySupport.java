package net.bridedex.phantomcraft2.items.basicserise.itembasicPEU;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemPEUFlySupport extends Item {

	
	
	public ItemPEUFlySupport(){
		
		super();
		
	}

	

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack itemStack, EntityPlayer entityPlayer, List information, boolean advancedTooltip)
	{
		information.add("Self-cycling PEU equipment");
		
	}

	/**
	 * Runs on each call whether or not the item is selected.
	 */
	public void func_77663_a(ItemStack itemStack, World world ,Entity player ,int slot, boolean isSelected) 
	{

		 // While jump is held and below y=250, lift and speed up the holder. The jump key is the
		 // client's own, so only the client reads it, and only for its own player.
		 if(world.field_72995_K && player == Minecraft.func_71410_x().field_71439_g && Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151470_d())
		 {
			 // Each call while jump is held adds 0.122 upward and scales the two horizontal values
			 // by 1.102. For example, three calls turn 1.0 into about 1.338.
			 if(player.field_70163_u<250)
			 {
				 player.field_70181_x += 0.122;
				 player.field_70159_w *= 1.102;
				 player.field_70179_y *= 1.102;
			 }
		 }

		 // Reset on every call, even when jump is not held.
		 player.field_70143_R=0.0f;

	}
	
}
