// Stand-in for Bukkit's static access to the one running server.
package org.bukkit;

import java.util.UUID;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	/** The host sets the running server; a new one stands for a restart. */
	public static void setServer(Server server) {
		// Replaces a set server, unlike Bukkit, which throws.
		Bukkit.server = server;
	}

	public static OfflinePlayer getOfflinePlayer(UUID id) {
		return server.getOfflinePlayer(id);
	}
}
