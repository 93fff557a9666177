// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Crafting recipes matched against a 3x3 grid (row by row). A shaped recipe fits anywhere in the
 * grid, mirrored or not, with every other cell empty; a shapeless one needs exactly its
 * ingredients in any cells. An Item ingredient wants damage 0, a Block one any damage.
 */
public class CraftingManager {
    private static final CraftingManager instance = new CraftingManager();
    private final List<Recipe> recipes = new ArrayList<Recipe>();

    public static CraftingManager func_77594_a() {
        return instance;
    }

    /** Row strings first, then pairs of a char and an Item, Block or ItemStack. */
    public void addShaped(ItemStack out, Object... params) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        while (i < params.length && params[i] instanceof String) {
            rows.add((String) params[i++]);
        }
        Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
        for (; i + 1 < params.length; i += 2) {
            keys.put((Character) params[i], ingredient(params[i + 1]));
        }
        Recipe r = new Recipe(out);
        r.height = rows.size();
        for (String row : rows) {
            r.width = Math.max(r.width, row.length());
        }
        r.cells = new ItemStack[r.width * r.height];
        for (int y = 0; y < r.height; y++) {
            for (int x = 0; x < rows.get(y).length(); x++) {
                r.cells[x + y * r.width] = keys.get(rows.get(y).charAt(x));
            }
        }
        recipes.add(r);
    }

    public void addShapeless(ItemStack out, Object... params) {
        Recipe r = new Recipe(out);
        r.cells = new ItemStack[params.length];
        for (int i = 0; i < params.length; i++) {
            r.cells[i] = ingredient(params[i]);
        }
        recipes.add(r);
    }

    /** A copy of the result the grid (9 cells, nulls for empty) makes, or null. */
    public ItemStack findMatching(ItemStack[] grid) {
        for (Recipe r : recipes) {
            if (r.width == 0 ? shapeless(r, grid) : shaped(r, grid)) {
                return r.output.func_77946_l();
            }
        }
        return null;
    }

    private static ItemStack ingredient(Object o) {
        if (o instanceof Item) {
            return new ItemStack((Item) o);
        }
        if (o instanceof Block) {
            return new ItemStack((Block) o, 1, 32767);
        }
        return (ItemStack) o;
    }

    private static boolean fits(ItemStack want, ItemStack have) {
        if (want == null || have == null) {
            return want == have;
        }
        return want.func_77973_b() == have.func_77973_b()
                && (want.func_77960_j() == 32767 || want.func_77960_j() == have.func_77960_j());
    }

    private static boolean shaped(Recipe r, ItemStack[] grid) {
        for (int ox = 0; ox + r.width <= 3; ox++) {
            for (int oy = 0; oy + r.height <= 3; oy++) {
                if (shapedAt(r, grid, ox, oy, false) || shapedAt(r, grid, ox, oy, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean shapedAt(Recipe r, ItemStack[] grid, int ox, int oy, boolean mirror) {
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 3; y++) {
                int rx = x - ox;
                int ry = y - oy;
                ItemStack want = null;
                if (rx >= 0 && ry >= 0 && rx < r.width && ry < r.height) {
                    want = r.cells[(mirror ? r.width - 1 - rx : rx) + ry * r.width];
                }
                if (!fits(want, grid[x + y * 3])) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean shapeless(Recipe r, ItemStack[] grid) {
        List<ItemStack> left = new ArrayList<ItemStack>();
        for (ItemStack c : r.cells) {
            left.add(c);
        }
        for (ItemStack have : grid) {
            if (have == null) {
                continue;
            }
            boolean found = false;
            for (int i = 0; i < left.size() && !found; i++) {
                if (fits(left.get(i), have)) {
                    left.remove(i);
                    found = true;
                }
            }
            if (!found) {
                return false;
            }
        }
        return left.isEmpty();
    }

    private static class Recipe {
        final ItemStack output;
        // width 0 marks a shapeless recipe
        int width;
        int height;
        ItemStack[] cells;

        Recipe(ItemStack output) {
            this.output = output;
        }
    }
}
