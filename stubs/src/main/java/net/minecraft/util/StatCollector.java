// Stand-in for Minecraft/Forge so the mod runs here; not the game's code.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Translates lang keys from the en_US.lang files loaded; a key not found is its own text. */
public class StatCollector {
    private static final Map<String, String> TABLE = new HashMap<String, String>();
    private static boolean gameLoaded;

    public static String func_74838_a(String key) {
        if (!gameLoaded) {
            gameLoaded = true;
            loadLang("minecraft");
        }
        String text = TABLE.get(key);
        return text == null ? key : text;
    }

    /** Stand-in helper: reads assets/DOMAIN/lang/en_US.lang from the class path. */
    public static void loadLang(String domain) {
        InputStream in = StatCollector.class.getClassLoader().getResourceAsStream("assets/" + domain + "/lang/en_US.lang");
        if (in != null) {
            load(in);
        }
    }

    /** Stand-in helper: reads key=value lines; # starts a comment. */
    public static void load(InputStream in) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                if (eq > 0 && !line.startsWith("#")) {
                    TABLE.put(line.substring(0, eq), line.substring(eq + 1));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
