// Stand-in for Minecraft's Language: assets/<namespace>/lang/en_us.json.
package net.minecraft.locale;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.JsonParser;

public class Language {
	private static final Map<String, String> TEXT = new HashMap<>();

	/**
	 * Reads only en_us; Minecraft loads the selected language from all packs.
	 */
	public static void load(String namespace) {
		InputStream in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
		if (in != null)
			JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(e -> TEXT.put(e.getKey(), e.getValue().getAsString()));
	}

	public static String get(String key) { return TEXT.getOrDefault(key, key); }
}
