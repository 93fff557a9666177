/*
 * Base block whose drops depend on which registered instance it is: the energy ore drops energy
 * dust instead of itself, grants experience and scales its drop count with fortune, while every
 * other instance drops its own item, gives no experience and ignores fortune.
 */
package net.bridedex.phantomcraft2.blocks;

import java.util.Random;

import net.bridedex.phantomcraft2.items.ItemsRegister;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;

public class blocks extends Block{
	protected blocks(Material material) {
		super(material);
	}
	
	public Item func_149650_a(int meta, Random random, int fortune){
		if (this == BlocksRegister.energyore)
			return ItemsRegister.energydust;
		else
			return Item.func_150898_a(this);
	}
	
	
	private Random rand = new Random();
	public int getExpDrop(IBlockAccess world, int meta, int fortune){
        if (func_149650_a(meta, rand, fortune) != Item.func_150898_a(this)){
            int exp = 0;
            if (this == BlocksRegister.energyore)
            	exp = MathHelper.func_76136_a(rand, 2, 6);
            return exp;
        }

        return 0;
    }
	
	public int func_149679_a(int fortune, Random random){
		if (fortune > 0 && Item.func_150898_a(this) != func_149650_a(0, random, fortune)){
			// With fortune 3, nextInt(5) minus 1 gives -1 to 3, clamped to 0 to 3, so the base
			// quantity is multiplied by 1 to 4.
			int level = random.nextInt(fortune + 2) - 1;

			if (level < 0){
				level = 0;
			}

			return func_149745_a(random) * (level + 1);
		}else{
			return func_149745_a(random);
		}
	}
}
