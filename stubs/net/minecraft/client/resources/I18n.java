// Stand-in for Minecraft's client I18n: reads assets/<domain>/lang/en_us.lang of the loaded mods from the classpath, with the few vanilla strings the mod shows; an unknown key reads as itself.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

/**
 * Loading runs again whenever the mod count changes, and later lines override earlier ones.
 */
public class I18n {
    private static final Map<String, String> properties = new HashMap<String, String>();
    private static int loadedMods = -1;

    static {
        properties.put("container.repair", "Repair & Name");
        properties.put("container.repair.cost", "Enchantment Cost: %1$s");
        properties.put("container.repair.expensive", "Too Expensive!");
    }

    public static String func_135052_a(String translateKey, Object... parameters) {
        load();
        String value = properties.get(translateKey);
        if (value == null) return translateKey;
        try {
            // With no parameters the value comes back unformatted, so "%%" stays doubled; the game
            // formats every value.
            return parameters.length == 0 ? value : String.format(value, parameters);
        } catch (RuntimeException e) {
            return "Format error: " + value;
        }
    }

    private static synchronized void load() {
        if (loadedMods == Loader.instance().getModIds().size()) return;
        loadedMods = Loader.instance().getModIds().size();
        for (String domain : Loader.instance().getModIds()) {
            InputStream in = I18n.class.getClassLoader().getResourceAsStream("assets/" + domain + "/lang/en_us.lang");
            if (in == null) continue;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    int eq = line.indexOf('=');
                    if (!line.startsWith("#") && eq > 0) properties.put(line.substring(0, eq), line.substring(eq + 1));
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
