// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Tags by name. A number reads back under any number type (a long written, an int read), and an
 * absent or non-number key reads 0.
 */
public class NBTTagCompound extends NBTBase {
    /**
     * Tags keep the order they were written in here, so the key set and the printed text follow
     * that order; the game's compound keeps its tags in a HashMap with no set order. Since tags
     * compare by printed text in this stub, two compounds holding the same tags written in a
     * different order are unequal.
     */
    private final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

    private Number number(String key) {
        NBTBase tag = tags.get(key);
        if (tag instanceof NBTTagValue && ((NBTTagValue) tag).value instanceof Number) {
            return (Number) ((NBTTagValue) tag).value;
        }
        return 0;
    }

    public void func_74774_a(String key, byte value) {
        tags.put(key, new NBTTagValue((byte) 1, value));
    }

    public void func_74777_a(String key, short value) {
        tags.put(key, new NBTTagValue((byte) 2, value));
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, new NBTTagValue((byte) 3, value));
    }

    public void func_74772_a(String key, long value) {
        tags.put(key, new NBTTagValue((byte) 4, value));
    }

    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, new NBTTagValue((byte) 8, value));
    }

    public void func_74782_a(String key, NBTBase tag) {
        tags.put(key, tag);
    }

    public byte func_74771_c(String key) {
        return number(key).byteValue();
    }

    public short func_74765_d(String key) {
        return number(key).shortValue();
    }

    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    public long func_74763_f(String key) {
        return number(key).longValue();
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    /** The string under key; "" when absent. */
    public String func_74779_i(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagValue && ((NBTTagValue) tag).type == 8 ? (String) ((NBTTagValue) tag).value : "";
    }

    public NBTBase func_74781_a(String key) {
        return tags.get(key);
    }

    /** The compound under key; a new empty one when absent. */
    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    /** The list under key holding tags of the given type; a new empty one otherwise. */
    public NBTTagList func_150295_c(String key, int type) {
        NBTBase tag = tags.get(key);
        if (tag instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) tag;
            if (list.elementType() == 0 || list.elementType() == type) {
                return list;
            }
        }
        return new NBTTagList();
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    public Set<String> func_150296_c() {
        return tags.keySet();
    }

    @Override
    public byte func_74732_a() {
        return 10;
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
            copy.tags.put(e.getKey(), e.getValue().func_74737_b());
        }
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
            sb.append(sb.length() > 1 ? "," : "").append(e.getKey()).append(':').append(e.getValue());
        }
        return sb.append('}').toString();
    }
}
