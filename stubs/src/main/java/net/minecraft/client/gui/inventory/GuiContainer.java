// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

/** A screen over a container: background first, then the foreground text. */
public abstract class GuiContainer extends GuiScreen {
    public Container field_147002_h;
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;

    public GuiContainer(Container container) {
        field_147002_h = container;
    }

    public void func_73863_a(int mouseX, int mouseY, float partial) {
        func_146976_a(partial, mouseX, mouseY);
        func_146979_b(mouseX, mouseY);
    }

    protected void func_146979_b(int mouseX, int mouseY) {
    }

    protected abstract void func_146976_a(float partial, int mouseX, int mouseY);
}
