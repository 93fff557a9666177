// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** Slots shown together, and the listeners told of their values. */
public abstract class Container {
    public List field_75151_b = new ArrayList();
    protected List field_75149_d = new ArrayList();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public void func_75132_a(ICrafting listener) {
        if (field_75149_d.contains(listener)) {
            throw new IllegalArgumentException("Listener already listening");
        }
        field_75149_d.add(listener);
    }

    /** Sends changed values to the listeners. */
    public void func_75142_b() {
    }

    /** Receives a value sent by the other side. */
    public void func_75137_b(int id, int value) {
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    /** Shift-click on a slot; what moved, or null. */
    public ItemStack func_82846_b(EntityPlayer player, int slot) {
        return null;
    }

    public Slot func_75139_a(int i) {
        return (Slot) field_75151_b.get(i);
    }

    /**
     * Moves the stack into slots [start, end), from the end when reverse: first onto stacks of the
     * same item, damage and tag up to the item's stack size (stackable items only), then whatever
     * is left into the first empty slot. True when anything moved.
     */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.func_77985_e()) {
            for (int i = reverse ? end - 1 : start; stack.field_77994_a > 0 && i >= start && i < end; i += reverse ? -1 : 1) {
                Slot slot = func_75139_a(i);
                ItemStack s = slot.func_75211_c();
                if (s != null && s.func_77969_a(stack) && Objects.equals(s.func_77978_p(), stack.func_77978_p())) {
                    int room = stack.func_77976_d() - s.field_77994_a;
                    if (room > 0) {
                        int n = Math.min(room, stack.field_77994_a);
                        s.field_77994_a += n;
                        stack.field_77994_a -= n;
                        slot.func_75218_e();
                        moved = true;
                    }
                }
            }
        }
        for (int i = reverse ? end - 1 : start; stack.field_77994_a > 0 && i >= start && i < end; i += reverse ? -1 : 1) {
            Slot slot = func_75139_a(i);
            if (slot.func_75211_c() == null) {
                slot.func_75215_d(stack.func_77946_l());
                stack.field_77994_a = 0;
                moved = true;
            }
        }
        return moved;
    }
}
