// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.creativetab;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;

/** A creative inventory tab: a label and an icon item. */
public abstract class CreativeTabs {
    public static final CreativeTabs field_78030_b = tab("buildingBlocks", "stone");
    public static final CreativeTabs field_78031_c = tab("decorations", "chest");
    public static final CreativeTabs field_78028_d = tab("redstone", "redstone");
    public static final CreativeTabs field_78026_f = tab("misc", "coal");
    public static final CreativeTabs field_78040_i = tab("tools", "iron_ingot");
    public static final CreativeTabs field_78037_j = tab("combat", "bow");
    public static final CreativeTabs field_78035_l = tab("materials", "stick");

    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
    }

    public abstract Item func_78016_d();

    public String func_78013_b() {
        return label;
    }

    // the icon is looked up when asked for, after the game's items exist
    private static CreativeTabs tab(String label, final String icon) {
        return new CreativeTabs(label) {
            @Override
            public Item func_78016_d() {
                return GameRegistry.findItem(icon);
            }
        };
    }
}
