// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.world.World;

/**
 * A named player with an inventory. As a container listener it plays the game's network: values a
 * server container sends reach the container of the screen open on the client.
 */
public class EntityPlayer extends EntityLivingBase implements ICrafting {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    /** The open container. */
    public Container field_71070_bs;
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        world.field_73010_i.add(this);
    }

    @Override
    public String func_70005_c_() {
        return name;
    }

    /** The server side opens the mod's container, the client side shows its screen. */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler == null) {
            return;
        }
        if (!world.field_72995_K) {
            Container c = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
            if (c != null) {
                field_71070_bs = c;
                c.func_75132_a(this);
            }
        } else {
            Object s = handler.getClientGuiElement(id, this, world, x, y, z);
            if (s != null) {
                Minecraft.func_71410_x().func_147108_a((GuiScreen) s);
                if (s instanceof GuiContainer) {
                    field_71070_bs = ((GuiContainer) s).field_147002_h;
                }
            }
        }
    }

    /** The window property packet carries the value as a short. */
    @Override
    public void func_71112_a(Container c, int id, int value) {
        GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
        if (screen instanceof GuiContainer) {
            ((GuiContainer) screen).field_147002_h.func_75137_b(id, (short) value);
        }
    }

    /** Closes the open screen and container. */
    public void func_71053_j() {
        field_71070_bs = null;
        Minecraft.func_71410_x().func_147108_a(null);
    }
}
