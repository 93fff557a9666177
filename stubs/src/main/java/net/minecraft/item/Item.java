// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.item;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {
    // the first ItemBlock made for each block
    static final Map<Block, Item> blockItems = new IdentityHashMap<Block, Item>();

    private String name;
    private String texture;
    private CreativeTabs tab;
    private int maxStack = 64;
    private int maxDamage;
    private final Map<String, Integer> harvestLevels = new HashMap<String, Integer>();

    public Item() {
    }

    /** The item placed as this block, or null. */
    public static Item func_150898_a(Block block) {
        // The first ItemBlock built for the block is returned, registered or not; the game instead
        // looks up the item registered under the block's registry name.
        return blockItems.get(block);
    }

    public Item func_77655_b(String name) {
        this.name = name;
        return this;
    }

    public Item func_111206_d(String texture) {
        this.texture = texture;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public Item func_77625_d(int maxStack) {
        this.maxStack = maxStack;
        return this;
    }

    public Item func_77656_e(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    public String func_77658_a() {
        return "item." + name;
    }

    public CreativeTabs func_77640_w() {
        return tab;
    }

    public int func_77639_j() {
        return maxStack;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public String func_111208_A() {
        return texture;
    }

    /** Adds tooltip lines. */
    public void func_77624_a(ItemStack stack, EntityPlayer player, List lines, boolean advanced) {
    }

    /** Called each tick while the stack is in an entity's inventory. */
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
    }

    /** Right-click with the item; returns the stack left in hand. */
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public void func_94581_a(IIconRegister register) {
        // The returned icon is dropped, and a null texture name registers nothing; the game stores
        // the icon on the item and falls back to a missing-icon name.
        if (texture != null) {
            register.func_94245_a(texture);
        }
    }

    public int getDamage(ItemStack stack) {
        return stack.damage;
    }

    public void setDamage(ItemStack stack, int damage) {
        stack.damage = Math.max(0, damage);
    }

    public void setHarvestLevel(String toolClass, int level) {
        harvestLevels.put(toolClass, level);
    }

    /** -1 when the item is no tool of that class. */
    public int getHarvestLevel(ItemStack stack, String toolClass) {
        Integer level = harvestLevels.get(toolClass);
        return level == null ? -1 : level;
    }

    public enum ToolMaterial {
        WOOD(0, 59, 2.0F, 0.0F), STONE(1, 131, 4.0F, 1.0F), IRON(2, 250, 6.0F, 2.0F),
        EMERALD(3, 1561, 8.0F, 3.0F), GOLD(0, 32, 12.0F, 0.0F);

        private final int harvestLevel;
        private final int maxUses;
        private final float efficiency;
        private final float damage;

        ToolMaterial(int harvestLevel, int maxUses, float efficiency, float damage) {
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.damage = damage;
        }

        public int func_77997_a() {
            return maxUses;
        }

        public float func_77998_b() {
            return efficiency;
        }

        public float func_78000_c() {
            return damage;
        }

        public int func_77996_d() {
            return harvestLevel;
        }
    }
}
