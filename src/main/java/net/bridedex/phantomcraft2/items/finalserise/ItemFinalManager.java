package net.bridedex.phantomcraft2.items.finalserise;

import net.minecraft.item.Item;

/**
 * The final PEU series, made of a stronger material than the basic one. ItemsRegister creates
 * and registers them.
 */
public class ItemFinalManager {
	public static Item PEUfinalsword;
	public static Item PEUfinalpickaxe;
	public static Item PEUfinalhelmet;
	public static Item PEUfinalchestplate;
	public static Item PEUfinalleggings;
	public static Item PEUfinalboots;
}
