/*
 * Holds one scheduled job's state: the scheduler lowers timeLeft on each pass and runs the wrapped
 * Runnable when it falls below one, then resets it to period for timers or cancels one-shot tasks.
 */
package com.valrevio.steven.bconomy.scheduler;

import org.bukkit.plugin.Plugin;

public class BConomyTask {

	private Plugin owner;
	private String taskName;
	private int timeLeft;
	private int period;
	/**
	 * The scheduler removes a cancelled task on its next pass, not at once.
	 */
	private boolean cancel;
	private boolean timer;
	private Runnable task;
	
	public BConomyTask(Plugin owner, Runnable task, String taskName, int period, boolean timer) {
		this.owner = owner;
		this.taskName = taskName;
		this.period = period;
		this.timer = timer;
		this.task = task;
	}
	
	public Plugin getOwner() {
		return this.owner;
	}
	
	public String getName() {
		return this.taskName;
	}
	
	public void cancel() {
		cancel = true;
	}
	
	public boolean isCancelled() {
		return cancel;
	}
	
	public int getTimeleft() {
		return timeLeft;
	}
	
	public void setTimeleft(int timeLeft) {
		this.timeLeft = timeLeft;
	}
	
	public int getPeriod() {
		return period;
	}
	
	public boolean isTaskTimer() {
		return timer;
	}
	
	public void run() {
		task.run();
	}
}
