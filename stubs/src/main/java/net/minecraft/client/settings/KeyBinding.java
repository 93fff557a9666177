// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.client.settings;

public class KeyBinding {
    private boolean pressed;

    public boolean func_151470_d() {
        return pressed;
    }

    /** Stand-in helper: the console and tests hold or release the key. */
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }
}
