package net.bridedex.phantomcraft2.blocks;

import cpw.mods.fml.common.registry.GameRegistry;

import net.bridedex.phantomcraft2.guis.rtTEAPEUStorage;
import net.bridedex.phantomcraft2.guis.rtTECustomTable;
import net.bridedex.phantomcraft2.guis.rtTEEnergyProduce;
import net.bridedex.phantomcraft2.guis.rtTEPEUSE;
import net.bridedex.phantomcraft2.guis.rtTEPEUStorage;
import net.bridedex.phantomcraft2.guis.rtTERECT;
import net.bridedex.phantomcraft2.guis.rtTEStateExchange;
import net.bridedex.phantomcraft2.items.ItemsRegister;
import net.bridedex.phantomcraft2.phantomcraft2;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * The ore and the machine blocks of this package, their smelting and their recipes.
 */
public class BlocksRegister {
	public static Block energyore;
	public static Block stateexchange;
	public static Block energyproduce;
	public static Block peustorage;
	public static Block peuse;
	public static Block apeustorage;
	public static Block customtable;
	public static Block rect;

	public static void blockregister(){
		// Only the ore takes its texture from its name; the machines register their own icons.
		energyore = register(new blocks(Material.field_151576_e).func_149658_d("phtc2:energyore"), "energyore", null);
		stateexchange = register(new blockstateexchange(Material.field_151573_f), "stateexchange", rtTEStateExchange.class);
		energyproduce = register(new blockenergyproduce(Material.field_151573_f), "energyproduce", rtTEEnergyProduce.class);
		peustorage = register(new blockPEUStorage(Material.field_151573_f), "peustorage", rtTEPEUStorage.class);
		peuse = register(new blockPEUSE(Material.field_151573_f), "peuse", rtTEPEUSE.class);
		apeustorage = register(new blockAPEUStorage(Material.field_151573_f), "apeustorage", rtTEAPEUStorage.class);
		customtable = register(new blockCustomTable(Material.field_151573_f), "customtable", rtTECustomTable.class);
		rect = register(new blockRECT(Material.field_151573_f), "rect", rtTERECT.class);
	}

	/**
	 * Names the block, gives it the hardness and tab all blocks of the mod share and registers it.
	 * A machine's tile entity is registered with it under the tile's class name, e.g.
	 * "rtTEStateExchange".
	 */
	public static Block register(Block block, String name, Class<? extends TileEntity> tile){
		block.func_149663_c(name).func_149711_c(3.0F).func_149647_a(phantomcraft2.tabPHTC2);
		GameRegistry.registerBlock(block, name);
		if (tile != null)
			GameRegistry.registerTileEntity(tile, tile.getSimpleName());
		return block;
	}

	/**
	 * Energy ore and energy dust both smelt into normal ingots, the only source of them.
	 */
	public static void meterialsmelting(){
		GameRegistry.addSmelting(energyore, new ItemStack(ItemsRegister.normalingot), 0.7F);
		GameRegistry.addSmelting(ItemsRegister.energydust, new ItemStack(ItemsRegister.normalingot), 0.35F);
	}

	public static void onRecipeReg(){
		// N normal ingot, A advanced ingot, D advanced dust, F furnace, C chest.
		GameRegistry.addRecipe(new ItemStack(stateexchange), "NNN", "NFN", "NNN", 'N', ItemsRegister.normalingot, 'F', Blocks.field_150460_al);
		GameRegistry.addRecipe(new ItemStack(energyproduce), "NCN", "CFC", "NCN", 'N', ItemsRegister.normalingot, 'C', Items.field_151044_h, 'F', Blocks.field_150460_al);
		GameRegistry.addRecipe(new ItemStack(peustorage), "NNN", "NBN", "NNN", 'N', ItemsRegister.normalingot, 'B', ItemsRegister.ph_basicbattery);
		GameRegistry.addRecipe(new ItemStack(peuse), "ADA", "DSD", "ADA", 'A', ItemsRegister.ph_advingot, 'D', ItemsRegister.ph_advdust, 'S', stateexchange);
		GameRegistry.addRecipe(new ItemStack(apeustorage), "AAA", "ASA", "AAA", 'A', ItemsRegister.ph_advingot, 'S', peustorage);
		GameRegistry.addRecipe(new ItemStack(customtable), "AAA", "ACA", "AAA", 'A', ItemsRegister.ph_advingot, 'C', Blocks.field_150486_ae);
		GameRegistry.addRecipe(new ItemStack(rect), "DDD", "ACA", "AAA", 'A', ItemsRegister.ph_advingot, 'D', ItemsRegister.ph_advdust, 'C', Blocks.field_150486_ae);
	}
}
