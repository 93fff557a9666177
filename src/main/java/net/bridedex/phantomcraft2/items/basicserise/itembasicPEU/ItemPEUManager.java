package net.bridedex.phantomcraft2.items.basicserise.itembasicPEU;

import net.minecraft.item.Item;

/**
 * The basic PEU tools and armour. ItemsRegister creates and registers them; the charging tiles
 * compare against them.
 */
public class ItemPEUManager {
	public static Item PEUaxe;
	public static Item PEUpickaxe;
	public static Item PEUspade;
	public static Item PEUsword;
	public static Item PEUhelmet;
	public static Item PEUchestplate;
	public static Item PEUleggings;
	public static Item PEUboots;
}
