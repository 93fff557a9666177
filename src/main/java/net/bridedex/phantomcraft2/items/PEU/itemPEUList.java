package net.bridedex.phantomcraft2.items.PEU;

import net.bridedex.phantomcraft2.items.ItemsRegister;
import net.bridedex.phantomcraft2.items.basicserise.itembasicPEU.ItemPEUManager;
import net.bridedex.phantomcraft2.items.custom.ItemCustomManager;
import net.bridedex.phantomcraft2.items.finalserise.ItemFinalManager;
import net.minecraft.item.Item;

/**
 * The most PEU each chargeable item holds. The charging tiles fill an item only while its stored
 * PEU is below its cap here.
 */
public class itemPEUList {
	public static final int basicPEUbattery = 10000;
	public static final int advPEUbattery = 50000;
	public static final int PEUaxe = 5000;
	public static final int PEUpickaxe = 5000;
	public static final int PEUspade = 5000;
	public static final int PEUsword = 5000;
	public static final int PEUgun = 5000;
	public static final int PEUarmor = 5000;
	// The final series holds more than the basic one.
	public static final int PEUfsword = 20000;
	public static final int PEUfpickaxe = 20000;
	public static final int PEUfarmor = 20000;
	public static final int PEUcustom = 10000;
	public static final int PEUshield = 5000;

	// The cap of a chargeable item, so that a charging tile fills it no further; 0 for any other.
	public static int maxPEU(Item item) {
		if (item == ItemsRegister.ph_basicbattery) return basicPEUbattery;
		if (item == ItemsRegister.ph_advbattery) return advPEUbattery;
		if (item == ItemPEUManager.PEUaxe) return PEUaxe;
		if (item == ItemPEUManager.PEUpickaxe) return PEUpickaxe;
		if (item == ItemPEUManager.PEUspade) return PEUspade;
		if (item == ItemPEUManager.PEUsword) return PEUsword;
		if (item == ItemsRegister.ph_PEUgun) return PEUgun;
		if (item == ItemPEUManager.PEUchestplate || item == ItemPEUManager.PEUhelmet
				|| item == ItemPEUManager.PEUleggings || item == ItemPEUManager.PEUboots) return PEUarmor;
		if (item == ItemFinalManager.PEUfinalsword) return PEUfsword;
		if (item == ItemFinalManager.PEUfinalpickaxe) return PEUfpickaxe;
		if (item == ItemFinalManager.PEUfinalchestplate || item == ItemFinalManager.PEUfinalhelmet
				|| item == ItemFinalManager.PEUfinalleggings || item == ItemFinalManager.PEUfinalboots) return PEUfarmor;
		if (item == ItemCustomManager.customitem) return PEUcustom;
		if (item == ItemsRegister.ph_PEUshield) return PEUshield;
		return 0;
	}
}
