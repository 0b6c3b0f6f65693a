/*
 * Strips every non-digit character, so "a1-2b" becomes "12".
 */
package com.valrevio.steven.bconomy.util;

public class NumberUtil {

	public static String removeNoneDigits(String string) {
		return string.replaceAll("\\D+","");
	}
}
