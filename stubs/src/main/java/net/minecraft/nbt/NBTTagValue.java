// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.nbt;

/** One number or string tag; the value never changes, so copies share it. */
class NBTTagValue extends NBTBase {
    private static final String SUFFIX = " bs Lfd";
    final byte type;
    final Object value;

    NBTTagValue(byte type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public byte func_74732_a() {
        return type;
    }

    @Override
    public NBTBase func_74737_b() {
        return this;
    }

    @Override
    public String toString() {
        if (type == 8) {
            return "\"" + value + "\"";
        }
        return value + SUFFIX.substring(type, type + 1).trim();
    }
}
