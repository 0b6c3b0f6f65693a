package com.valrevio.steven.bconomy;

public class Itemizer {

	/** Turns a material name such as GOLD_INGOT into "Gold Ingot". */
	public static String format(String name) {
		StringBuilder formatted = new StringBuilder();
		for (String word : name.toLowerCase().split("_")) {
			// A leading or doubled underscore makes an empty word, which throws here.
			formatted.append(' ').append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		}
		return formatted.substring(1);
	}
}
