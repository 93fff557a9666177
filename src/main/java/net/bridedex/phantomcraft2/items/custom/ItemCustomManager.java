package net.bridedex.phantomcraft2.items.custom;

import net.minecraft.item.Item;

/**
 * The custom core and its eight parts. The core's damage value names the part it holds: 1
 * materialiron_part to 8 miron_part in the order below, 0 when bare. ItemsRegister creates and
 * registers them.
 */
public class ItemCustomManager {
	public static Item customitem;
	public static Item materialiron_part;
	public static Item materialadv_part;
	public static Item materialdia_part;
	public static Item materialextdia_part;
	public static Item maextdia_part;
	public static Item madia_part;
	public static Item madv_part;
	public static Item miron_part;
}
