// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.item;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

/** A count of one item with a damage value and an optional tag. */
public final class ItemStack {
    public int field_77994_a;
    public NBTTagCompound field_77990_d;
    private final Item item;
    // read and written through Item.getDamage / setDamage
    int damage;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int damage) {
        this.item = item;
        this.field_77994_a = count;
        this.damage = Math.max(0, damage);
    }

    public ItemStack(Block block) {
        this(block, 1, 0);
    }

    public ItemStack(Block block, int count) {
        this(block, count, 0);
    }

    public ItemStack(Block block, int count, int damage) {
        this(Item.func_150898_a(block), count, damage);
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return item.getDamage(this);
    }

    public void func_77964_b(int damage) {
        item.setDamage(this, damage);
    }

    public boolean func_77942_o() {
        return field_77990_d != null;
    }

    public NBTTagCompound func_77978_p() {
        return field_77990_d;
    }

    public void func_77982_d(NBTTagCompound tag) {
        field_77990_d = tag;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, damage);
        if (field_77990_d != null) {
            copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        }
        return copy;
    }

    /** Takes n off this stack into a new one with the same damage and a copy of the tag. */
    public ItemStack func_77979_a(int n) {
        ItemStack part = func_77946_l();
        part.field_77994_a = n;
        field_77994_a -= n;
        return part;
    }

    /** Wears the stack by n; past the item's max damage one item breaks and the damage restarts. */
    public void func_77972_a(int n, EntityLivingBase entity) {
        if (item.func_77612_l() <= 0) {
            return;
        }
        func_77964_b(func_77960_j() + n);
        if (func_77960_j() > item.func_77612_l()) {
            field_77994_a = Math.max(0, field_77994_a - 1);
            func_77964_b(0);
        }
    }

    public int func_77976_d() {
        return item.func_77639_j();
    }

    /** Only undamaged stacks of items that stack beyond one merge. */
    public boolean func_77985_e() {
        return func_77976_d() > 1 && (item.func_77612_l() <= 0 || func_77960_j() == 0);
    }

    public boolean func_77969_a(ItemStack other) {
        return other != null && item == other.item && func_77960_j() == other.func_77960_j();
    }

    /** The stack saved in tag, or null when its item is not registered. */
    public static ItemStack func_77949_a(NBTTagCompound tag) {
        Item item = GameRegistry.findItem(tag.func_74779_i("id"));
        if (item == null) {
            return null;
        }
        ItemStack stack = new ItemStack(item, tag.func_74771_c("Count"), tag.func_74765_d("Damage"));
        if (tag.func_74764_b("tag")) {
            stack.field_77990_d = (NBTTagCompound) tag.func_74775_l("tag").func_74737_b();
        }
        return stack;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        tag.func_74778_a("id", String.valueOf(GameRegistry.nameOf(item)));
        tag.func_74774_a("Count", (byte) field_77994_a);
        tag.func_74777_a("Damage", (short) damage);
        if (field_77990_d != null) {
            tag.func_74782_a("tag", field_77990_d.func_74737_b());
        }
        return tag;
    }

    @Override
    public String toString() {
        return field_77994_a + "x" + item.func_77658_a() + "@" + damage;
    }
}
