// Stand-in for Minecraft's Language.
package net.minecraft.locale;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;

public class Language {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();
    public static void load(Path file) throws IOException { JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet().forEach(e -> TRANSLATIONS.put(e.getKey(), e.getValue().getAsString())); }
    /**
     * Static here; Minecraft looks keys up on Language.getInstance().
     */
    public static String getOrDefault(String key) { return TRANSLATIONS.getOrDefault(key, key); }
}
