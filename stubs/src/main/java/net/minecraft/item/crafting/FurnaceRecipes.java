// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;

/** The smelting table: input stack to result; input damage 32767 takes any damage. */
public class FurnaceRecipes {
    private static final FurnaceRecipes instance = new FurnaceRecipes();
    private final List<ItemStack> inputs = new ArrayList<ItemStack>();
    private final List<ItemStack> results = new ArrayList<ItemStack>();

    public static FurnaceRecipes func_77602_a() {
        return instance;
    }

    public void func_151394_a(ItemStack in, ItemStack out, float xp) {
        inputs.add(in);
        results.add(out);
    }

    /** The shared result stack (callers copy it), or null when the input does not smelt. */
    public ItemStack func_151395_a(ItemStack in) {
        for (int i = 0; i < inputs.size(); i++) {
            ItemStack r = inputs.get(i);
            if (r.func_77973_b() == in.func_77973_b() && (r.func_77960_j() == 32767 || r.func_77960_j() == in.func_77960_j())) {
                return results.get(i);
            }
        }
        return null;
    }
}
