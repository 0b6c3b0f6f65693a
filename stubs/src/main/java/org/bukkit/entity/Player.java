// Stand-in for Bukkit's Player: an offline-mode player with an inventory, who prints what it is told.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements OfflinePlayer, CommandSender {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private String lastMessage;

	public Player(String name) {
		this.name = name;
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public String getName() {
		return name;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public void sendMessage(String message) {
		lastMessage = message;
		// Goes to standard output here, not to a game client.
		System.out.println("[" + name + "] " + message);
	}

	/** What the player was told last, for the host. */
	public String getLastMessage() {
		return lastMessage;
	}
}
