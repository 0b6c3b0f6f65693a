/*
 * Keeps the config file, read from the data folder, in a static field, and lets each Nodes
 * constant read its key as a string, boolean or int; load must run before any read.
 */
package com.valrevio.steven.bconomy;

import com.valrevio.steven.bconomy.storage.Flatfile;

public class Settings {
	private static Flatfile config;

	/** Reads config.yml in the data folder, which starts as the bundled one. */
	public static void load(BConomy plugin) {
		config = new Flatfile(plugin, "config.yml", plugin.getDataFolder(), "config.yml");
	}

	public enum Nodes {
		SINGLE("single"), MULTIPLE("multiple"), BEFORE("before"), BALANCEMIN("balance-min");

		private final String key;

		Nodes(String key) {
			this.key = key;
		}

		public String getString() {
			return config.getString(key);
		}

		public boolean getBoolean() {
			return config.getBoolean(key);
		}

		public int getInt() {
			return config.getInt(key);
		}
	}
}
