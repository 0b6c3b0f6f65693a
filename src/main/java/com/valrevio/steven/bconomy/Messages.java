package com.valrevio.steven.bconomy;

import java.util.ResourceBundle;

import org.bukkit.ChatColor;

public class Messages {
	/**
	 * Read once, on first use.
	 */
	private static final ResourceBundle messages = ResourceBundle.getBundle("messages");

	/** The bundled message under key, coloured. */
	public static String tl(String key) {
		// A key missing from the bundle throws MissingResourceException.
		return format(messages.getString(key));
	}

	/** Turns the & colour codes into Minecraft's. */
	public static String format(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}
}
