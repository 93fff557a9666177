package net.bridedex.phantomcraft2.items.PEU;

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
	public static final int PEUshieid = 5000;
}
