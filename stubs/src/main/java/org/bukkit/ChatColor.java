// Stand-in for Bukkit's ChatColor: its two helpers for the section-sign colour and format codes.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {
	private static final String CODES = "([0-9A-FK-ORa-fk-or])";

	public static String stripColor(String input) {
		return input == null ? null : input.replaceAll("§" + CODES, "");
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		// Keeps the code's case; Bukkit lowercases it.
		return textToTranslate.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + CODES, "§$1");
	}
}
