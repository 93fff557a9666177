/*
 * Item subclass that adds nothing to Item.
 */
package net.bridedex.phantomcraft2.items;

import net.minecraft.item.Item;

public class items extends Item{
}
