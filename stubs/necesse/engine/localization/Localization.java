// Stand-in for the game engine, which no registry serves: only what the mod calls.
package necesse.engine.localization;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Localization {
    private static Map<String, String> texts;

    /** The text of key under [category] in the mod's locale/en.lang, or null where it has none. */
    public static String translate(String category, String key) {
        if (texts == null) {
            texts = load();
        }
        return texts.get(category + "." + key);
    }

    private static Map<String, String> load() {
        Map<String, String> map = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Localization.class.getResourceAsStream("/locale/en.lang"), StandardCharsets.UTF_8))) {
            String category = "";
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                int equals = line.indexOf('=');
                if (line.startsWith("[") && line.endsWith("]")) {
                    category = line.substring(1, line.length() - 1);
                } else if (equals > 0) {
                    map.put(category + "." + line.substring(0, equals).trim(), line.substring(equals + 1).trim());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return map;
    }
}
