/* Stand-in host: the loaded en_us language files. */
package net.minecraft.locale;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Language {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    /** Loads assets/NAMESPACE/lang/en_us.json from the class path. */
    public static void load(String namespace) throws java.io.IOException {
        // A missing file fails here on the null stream, while the game skips absent language
        // files.
        try (Reader reader = new InputStreamReader(Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
            Map<?, ?> entries = new Gson().fromJson(reader, Map.class);
            entries.forEach((key, value) -> TRANSLATIONS.put((String) key, (String) value));
        }
    }

    public static String get(String key) {
        return TRANSLATIONS.getOrDefault(key, key);
    }
}
