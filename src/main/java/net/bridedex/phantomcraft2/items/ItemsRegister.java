/*
 * Creates each item of the mod, stores it in a static field here or in one of the three manager
 * classes, and registers it under the name given. Most items go through register for their name,
 * texture and tab. The four basic tools are registered directly. itemsrecipe then adds shaped
 * recipes that read those fields, which stay null until itemsregister has run. Other code, such as
 * itemPEUList.maxPEU and rtTECustomTable, tells items apart by comparing them with these same
 * fields.
 */
package net.bridedex.phantomcraft2.items;

import cpw.mods.fml.common.registry.GameRegistry;

import net.bridedex.phantomcraft2.items.basicserise.Itembasicaxe;
import net.bridedex.phantomcraft2.items.basicserise.Itembasicpickaxe;
import net.bridedex.phantomcraft2.items.basicserise.Itembasicspade;
import net.bridedex.phantomcraft2.items.basicserise.Itembasicsword;
import net.bridedex.phantomcraft2.items.basicserise.itembasicPEU.ItemPEUFlySupport;
import net.bridedex.phantomcraft2.items.basicserise.itembasicPEU.ItemPEUManager;
import net.bridedex.phantomcraft2.items.basicserise.itembasicPEU.ItemPEUShield;
import net.bridedex.phantomcraft2.items.basicserise.itembasicPEU.ItemgunPEU;
import net.bridedex.phantomcraft2.items.custom.ItemCustomManager;
import net.bridedex.phantomcraft2.items.finalserise.ItemFinalManager;
import net.bridedex.phantomcraft2.phantomcraft2;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;

/**
 * Every item of the mod, including those of the three managers, and the recipes of those no
 * machine, drop or smelting gives.
 */
public class ItemsRegister {
	/**
	 * This is also the icon item of the mod's creative tab.
	 */
	public static Item energydust;
	public static Item ph_advdust;
	public static Item normalingot;
	public static Item ph_advingot;
	public static Item ph_hyperdiamond;
	/**
	 * itemPEUList.maxPEU caps its charge at 10000.
	 */
	public static Item ph_basicbattery;
	/**
	 * itemPEUList.maxPEU caps its charge at 50000.
	 */
	public static Item ph_advbattery;
	public static Item ph_PEUgun;
	public static Item ph_PEUshield;
	public static Item ph_PEUflysupport;
	public static Item basicaxe;
	public static Item basicpickaxe;
	public static Item basicspade;
	public static Item basicsword;

	/**
	 * Every name string here is the registry key that saved items are looked up by, so renaming
	 * one changes which item existing stacks resolve to.
	 */
	public static void itemsregister(){
		energydust = register(new items(), "energydust");
		ph_advdust = register(new items(), "ph_advdust");
		normalingot = register(new items(), "normalingot");
		ph_advingot = register(new items(), "ph_advingot");
		ph_hyperdiamond = register(new items(), "ph_hyperdiamond");
		// Items holding a storedPEU tag stay one to a stack, so a charge is never shared.
		ph_basicbattery = register(new items().func_77625_d(1), "ph_basicbattery");
		ph_advbattery = register(new items().func_77625_d(1), "ph_advbattery");
		// A shot costs 2 damage and stored PEU repairs it 1 at a time, so the gun needs a max damage.
		ph_PEUgun = register(new ItemgunPEU().func_77625_d(1).func_77656_e(100), "ph_PEUgun");
		ph_PEUshield = register(new ItemPEUShield().func_77625_d(1), "ph_PEUshield");
		ph_PEUflysupport = register(new ItemPEUFlySupport().func_77625_d(1), "ph_PEUflysupport");

		// The basic tools set their own name, texture and tab. The pickaxe's first argument is the
		// tool class it gets harvest level 3 for.
		basicaxe = new Itembasicaxe("basicaxe", Item.ToolMaterial.IRON);
		basicpickaxe = new Itembasicpickaxe("pickaxe", Item.ToolMaterial.IRON);
		basicspade = new Itembasicspade("basicspade", Item.ToolMaterial.IRON);
		basicsword = new Itembasicsword("basicsword", Item.ToolMaterial.IRON);
		// These four skip register, so their registry names are given here and need not match the
		// name passed to their constructors.
		GameRegistry.registerItem(basicaxe, "basicaxe");
		GameRegistry.registerItem(basicpickaxe, "basicpickaxe");
		GameRegistry.registerItem(basicspade, "basicspade");
		GameRegistry.registerItem(basicsword, "basicsword");

		// These are plain vanilla classes with the iron tool material. Only their identity, held
		// in ItemPEUManager, marks them as PEU items, and itemPEUList.maxPEU gives each of them a
		// cap of 5000.
		ItemPEUManager.PEUaxe = register(new ItemAxe(Item.ToolMaterial.IRON), "PEUaxe");
		ItemPEUManager.PEUpickaxe = register(new ItemPickaxe(Item.ToolMaterial.IRON), "PEUpickaxe");
		ItemPEUManager.PEUspade = register(new ItemSpade(Item.ToolMaterial.IRON), "PEUspade");
		ItemPEUManager.PEUsword = register(new ItemSword(Item.ToolMaterial.IRON), "PEUsword");
		// The armour type is the slot: 0 helmet, 1 chestplate, 2 leggings, 3 boots.
		ItemPEUManager.PEUhelmet = register(new ItemArmor(ItemArmor.ArmorMaterial.IRON, 0, 0), "PEUhelmet");
		// The middle argument is the render index, 0 for every armour piece here.
		ItemPEUManager.PEUchestplate = register(new ItemArmor(ItemArmor.ArmorMaterial.IRON, 0, 1), "PEUchestplate");
		ItemPEUManager.PEUleggings = register(new ItemArmor(ItemArmor.ArmorMaterial.IRON, 0, 2), "PEUleggings");
		ItemPEUManager.PEUboots = register(new ItemArmor(ItemArmor.ArmorMaterial.IRON, 0, 3), "PEUboots");

		// The swords and pickaxes use the diamond-tier tool material and the armour uses diamond
		// armour. itemPEUList.maxPEU gives each of these a cap of 20000.
		ItemFinalManager.PEUfinalsword = register(new ItemSword(Item.ToolMaterial.EMERALD), "PEUfinalsword");
		ItemFinalManager.PEUfinalpickaxe = register(new ItemPickaxe(Item.ToolMaterial.EMERALD), "PEUfinalpickaxe");
		ItemFinalManager.PEUfinalhelmet = register(new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 0, 0), "PEUfinalhelmet");
		ItemFinalManager.PEUfinalchestplate = register(new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 0, 1), "PEUfinalchestplate");
		ItemFinalManager.PEUfinalleggings = register(new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 0, 2), "PEUfinalleggings");
		ItemFinalManager.PEUfinalboots = register(new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 0, 3), "PEUfinalboots");

		// One to a stack, because its damage value and its tooltype and toolmaterial tags record
		// which part it holds. itemPEUList.maxPEU caps its charge at 10000.
		ItemCustomManager.customitem = register(new items().func_77625_d(1), "customitem");
		// In rtTECustomTable, materialiron_part sets the core to damage 1 and miron_part sets it
		// to damage 8. That order comes from the table's own list, not from the order of the lines
		// here.
		ItemCustomManager.materialiron_part = register(new items(), "materialiron_part");
		ItemCustomManager.materialadv_part = register(new items(), "materialadv_part");
		ItemCustomManager.materialdia_part = register(new items(), "materialdia_part");
		ItemCustomManager.materialextdia_part = register(new items(), "materialextdia_part");
		ItemCustomManager.maextdia_part = register(new items(), "maextdia_part");
		ItemCustomManager.madia_part = register(new items(), "madia_part");
		ItemCustomManager.madv_part = register(new items(), "madv_part");
		ItemCustomManager.miron_part = register(new items(), "miron_part");
	}

	/**
	 * Names the item, gives it the texture phtc2:NAME and the mod's tab, and registers it.
	 */
	private static Item register(Item item, String name){
		// The texture name phtc2:NAME resolves to an icon in the phtc2 assets, and the tab places
		// the item in the mod's creative tab.
		item.func_77655_b(name).func_111206_d("phtc2:" + name).func_77637_a(phantomcraft2.tabPHTC2);
		GameRegistry.registerItem(item, name);
		// The same instance is returned so that the caller can store it in its field in one step.
		return item;
	}

	/**
	 * Energy dust, both ingots, advanced dust and hyperdiamond come from the ore, smelting and
	 * the machines, so they get no recipe. The parts come back from a core in the re-custom table,
	 * but a part must first be crafted to make a typed core in the custom table.
	 */
	public static void itemsrecipe(){
		// N normal ingot, A advanced ingot, H hyperdiamond, E energy dust, D advanced dust,
		// B basic battery, V advanced battery, S stick, R redstone, I iron ingot, G diamond.
		GameRegistry.addRecipe(new ItemStack(ph_basicbattery), "NRN", "NEN", "NRN", 'N', normalingot, 'R', Items.field_151137_ax, 'E', energydust);
		// The result is a new stack with no tag, so any charge left in the basic battery used here
		// is not carried over.
		GameRegistry.addRecipe(new ItemStack(ph_advbattery), "ARA", "ABA", "ARA", 'A', ph_advingot, 'R', Items.field_151137_ax, 'B', ph_basicbattery);
		GameRegistry.addRecipe(new ItemStack(ph_PEUgun), "AAA", "BW ", "A  ", 'A', ph_advingot, 'B', ph_basicbattery, 'W', Items.field_151031_f);
		GameRegistry.addRecipe(new ItemStack(ph_PEUshield), "ABA", "AAA", " A ", 'A', ph_advingot, 'B', ph_basicbattery);
		GameRegistry.addRecipe(new ItemStack(ph_PEUflysupport), "D D", "ABA", "A A", 'D', ph_advdust, 'A', ph_advingot, 'B', ph_basicbattery);

		// The basic tools use normal ingots in the vanilla tool shapes. Narrow patterns, such as
		// the two-wide "NN", "NS", " S", fit anywhere in the grid and also match when mirrored.
		GameRegistry.addRecipe(new ItemStack(basicaxe), "NN", "NS", " S", 'N', normalingot, 'S', Items.field_151055_y);
		GameRegistry.addRecipe(new ItemStack(basicpickaxe), "NNN", " S ", " S ", 'N', normalingot, 'S', Items.field_151055_y);
		GameRegistry.addRecipe(new ItemStack(basicspade), "N", "S", "S", 'N', normalingot, 'S', Items.field_151055_y);
		GameRegistry.addRecipe(new ItemStack(basicsword), "N", "N", "S", 'N', normalingot, 'S', Items.field_151055_y);

		// The PEU tools use the same shapes with advanced ingots, and a basic battery takes the
		// place of one ingot or stick.
		GameRegistry.addRecipe(new ItemStack(ItemPEUManager.PEUaxe), "AA", "AB", " S", 'A', ph_advingot, 'B', ph_basicbattery, 'S', Items.field_151055_y);
		GameRegistry.addRecipe(new ItemStack(ItemPEUManager.PEUpickaxe), "AAA", " B ", " S ", 'A', ph_advingot, 'B', ph_basicbattery, 'S', Items.field_151055_y);
		GameRegistry.addRecipe(new ItemStack(ItemPEUManager.PEUspade), "A", "B", "S", 'A', ph_advingot, 'B', ph_basicbattery, 'S', Items.field_151055_y);
		// With no stick, the battery forms the handle.
		GameRegistry.addRecipe(new ItemStack(ItemPEUManager.PEUsword), "A", "A", "B", 'A', ph_advingot, 'B', ph_basicbattery);
		// Only two rows, so the helmet fits in either the top or the bottom two rows of the grid.
		GameRegistry.addRecipe(new ItemStack(ItemPEUManager.PEUhelmet), "AAA", "ABA", 'A', ph_advingot, 'B', ph_basicbattery);
		GameRegistry.addRecipe(new ItemStack(ItemPEUManager.PEUchestplate), "ABA", "AAA", "AAA", 'A', ph_advingot, 'B', ph_basicbattery);
		GameRegistry.addRecipe(new ItemStack(ItemPEUManager.PEUleggings), "AAA", "ABA", "A A", 'A', ph_advingot, 'B', ph_basicbattery);
		// Two rows, like the helmet.
		GameRegistry.addRecipe(new ItemStack(ItemPEUManager.PEUboots), "A A", "ABA", 'A', ph_advingot, 'B', ph_basicbattery);

		// The final series uses hyperdiamonds and places an advanced battery where the PEU series
		// places a basic one.
		GameRegistry.addRecipe(new ItemStack(ItemFinalManager.PEUfinalsword), "H", "H", "V", 'H', ph_hyperdiamond, 'V', ph_advbattery);
		// Only the pickaxe keeps a stick, below its battery.
		GameRegistry.addRecipe(new ItemStack(ItemFinalManager.PEUfinalpickaxe), "HHH", " V ", " S ", 'H', ph_hyperdiamond, 'V', ph_advbattery, 'S', Items.field_151055_y);
		GameRegistry.addRecipe(new ItemStack(ItemFinalManager.PEUfinalhelmet), "HHH", "HVH", 'H', ph_hyperdiamond, 'V', ph_advbattery);
		GameRegistry.addRecipe(new ItemStack(ItemFinalManager.PEUfinalchestplate), "HVH", "HHH", "HHH", 'H', ph_hyperdiamond, 'V', ph_advbattery);
		GameRegistry.addRecipe(new ItemStack(ItemFinalManager.PEUfinalleggings), "HHH", "HVH", "H H", 'H', ph_hyperdiamond, 'V', ph_advbattery);
		GameRegistry.addRecipe(new ItemStack(ItemFinalManager.PEUfinalboots), "H H", "HVH", 'H', ph_hyperdiamond, 'V', ph_advbattery);

		// A bare core (damage 0); the custom table gives it a part.
		GameRegistry.addRecipe(new ItemStack(ItemCustomManager.customitem), "ADA", "DBD", "ADA", 'A', ph_advingot, 'D', ph_advdust, 'B', ph_basicbattery);
		// Each part is one item made around one advanced dust. The four material parts use a
		// plus-shaped ring of their material, and the four ma and miron parts use the four
		// corners.
		GameRegistry.addRecipe(new ItemStack(ItemCustomManager.materialiron_part), " I ", "IDI", " I ", 'I', Items.field_151042_j, 'D', ph_advdust);
		GameRegistry.addRecipe(new ItemStack(ItemCustomManager.materialadv_part), " A ", "ADA", " A ", 'A', ph_advingot, 'D', ph_advdust);
		GameRegistry.addRecipe(new ItemStack(ItemCustomManager.materialdia_part), " G ", "GDG", " G ", 'G', Items.field_151045_i, 'D', ph_advdust);
		GameRegistry.addRecipe(new ItemStack(ItemCustomManager.materialextdia_part), " H ", "HDH", " H ", 'H', ph_hyperdiamond, 'D', ph_advdust);
		// The corner pattern of the extdia pair, again with hyperdiamonds.
		GameRegistry.addRecipe(new ItemStack(ItemCustomManager.maextdia_part), "H H", " D ", "H H", 'H', ph_hyperdiamond, 'D', ph_advdust);
		GameRegistry.addRecipe(new ItemStack(ItemCustomManager.madia_part), "G G", " D ", "G G", 'G', Items.field_151045_i, 'D', ph_advdust);
		GameRegistry.addRecipe(new ItemStack(ItemCustomManager.madv_part), "A A", " D ", "A A", 'A', ph_advingot, 'D', ph_advdust);
		// The corner pattern with iron ingots, pairing with materialiron_part, which uses the same
		// material in a plus shape.
		GameRegistry.addRecipe(new ItemStack(ItemCustomManager.miron_part), "I I", " D ", "I I", 'I', Items.field_151042_j, 'D', ph_advdust);
	}
}
