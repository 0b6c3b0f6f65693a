// Stand-in for Bukkit's SignChangeEvent.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Bukkit's event can be cancelled and names the sign block; this one does neither.
 */
public class SignChangeEvent extends Event {
	private static final HandlerList handlers = new HandlerList();
	private final Player player;
	private final String[] lines;

	public SignChangeEvent(Player player, String[] lines) {
		this.player = player;
		this.lines = lines;
	}

	public Player getPlayer() {
		return player;
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
}
