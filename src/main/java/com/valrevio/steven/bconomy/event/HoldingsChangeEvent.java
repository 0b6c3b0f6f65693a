/*
 * Describes a pending change to one user's balance in one group: the old balance is fixed, while
 * listeners may replace the new one or cancel the change. The listener test shows that a cancelled
 * change leaves the balance as it was.
 */
package com.valrevio.steven.bconomy.event;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Called before a balance changes: a listener may cancel the change or replace the new balance.
 */
public class HoldingsChangeEvent extends Event implements Cancellable {
	/**
	 * One list is shared by every instance and returned by both getHandlers and the static
	 * getHandlerList, as Bukkit's event system expects.
	 */
	private static final HandlerList handlers = new HandlerList();
	private final String userId;
	private final String group;
	private final int oldBal;
	/**
	 * Not final, so listeners can replace it through setNewBal; in the test a new balance of 5 is
	 * doubled to 10.
	 */
	private int newBal;
	private boolean cancelled;

	public HoldingsChangeEvent(String userId, String group, int oldBal, int newBal) {
		this.userId = userId;
		this.group = group;
		this.oldBal = oldBal;
		this.newBal = newBal;
	}

	public String getUserId() {
		return userId;
	}

	public String getGroup() {
		return group;
	}

	public int getOldBal() {
		return oldBal;
	}

	public int getNewBal() {
		return newBal;
	}

	public void setNewBal(int newBal) {
		this.newBal = newBal;
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
