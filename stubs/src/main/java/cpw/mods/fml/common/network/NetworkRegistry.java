// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package cpw.mods.fml.common.network;

import java.util.IdentityHashMap;
import java.util.Map;

/** Keeps one GUI handler per mod instance. */
public class NetworkRegistry {
    public static final NetworkRegistry INSTANCE = new NetworkRegistry();
    private final Map<Object, IGuiHandler> handlers = new IdentityHashMap<Object, IGuiHandler>();

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        handlers.put(mod, handler);
    }

    public IGuiHandler getGuiHandler(Object mod) {
        return handlers.get(mod);
    }
}
