/*
 * Lets a runnable register itself with the shared persistent scheduler, which saves its countdown
 * and resumes it under the task name.
 */
package com.valrevio.steven.bconomy.scheduler;

import com.valrevio.steven.bconomy.BConomy;

import org.bukkit.plugin.Plugin;

public abstract class BConomyRunnable implements Runnable {

	public BConomyTask runPersistantTaskTimer(Plugin owner, String taskName, int tickInterval) {
		return BConomy.getScheduler().runPersistantTaskTimer(owner, this, taskName, tickInterval);
	}
	
	/**
	 * Runs only once: the scheduler cancels the task after the first run, when its countdown drops
	 * below one.
	 */
	public BConomyTask runPersistantTaskLater(Plugin owner, String taskName, int tickInterval) {
		return BConomy.getScheduler().runPersistantTaskLater(owner, this, taskName, tickInterval);
	}
}
