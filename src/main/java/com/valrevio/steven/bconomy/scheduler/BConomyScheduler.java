package com.valrevio.steven.bconomy.scheduler;

import com.valrevio.steven.bconomy.BConomy;
import com.valrevio.steven.bconomy.storage.Flatfile;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Scheduler for BConomy/Persistent scheduler
 */
public class BConomyScheduler extends BukkitRunnable {
	private List<BConomyTask> tasks = new ArrayList<BConomyTask>();
	private int lastSave;
	private Flatfile schedulerDb;
	
	public BConomyScheduler(BConomy plugin) {
		schedulerDb = new Flatfile(plugin, "timings.yml", new File(plugin.getDataFolder().getAbsolutePath()), null);
	}
	
	/**
	 * Restores the saved countdown for this name from timings.yml, else starts a full period, so
	 * restarts resume mid-interval.
	 */
	public BConomyTask runPersistantTaskTimer(Plugin owner, Runnable task, String taskName, int tickInterval) {
		return restore(new BConomyTask(owner, task, taskName, tickInterval, true));
	}

	/**
	 * Runs the task once after the given ticks, resuming a saved countdown like the timer does.
	 */
	public BConomyTask runPersistantTaskLater(Plugin owner, Runnable task, String taskName, int ticks) {
		return restore(new BConomyTask(owner, task, taskName, ticks, false));
	}

	private BConomyTask restore(BConomyTask configTask) {
		// Get the starting value
		configTask.setTimeleft(configTask.getPeriod());
		if(schedulerDb.hasInt(configTask.getName() + ".timeleft"))
			configTask.setTimeleft(schedulerDb.getInt(configTask.getName() + ".timeleft"));
		tasks.add(configTask);
		return configTask;
	}
	
	public boolean hasTask(String taskName) {
		for(BConomyTask t : tasks) {
			if(t.getName().equals(taskName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Each call is one tick: counts every live task down by one, drops cancelled ones, and saves
	 * countdowns.
	 */
	@Override
	public void run() {
			// loop through the tasks
			Iterator<BConomyTask> iterator = tasks.iterator();
			while(iterator.hasNext()) {
				BConomyTask t = iterator.next();
				if(t.isCancelled()) {
					iterator.remove();
					continue;
				}
				// Decrement the timer
				t.setTimeleft(t.getTimeleft() - 1);
				// is it ready to run yet?
				if(t.getTimeleft() < 1 && t.isTaskTimer()) {
					// run our task
					t.setTimeleft(t.getPeriod());
					t.run();
				} else if(t.getTimeleft() < 1) {
					t.run();
					t.cancel();
				}
			
			}
		// Saves on the seventh call, then on every sixth, as lastSave restarts at one.
		if(lastSave > 5) {
			lastSave = 0;
			// Save task timings periodically
			for(BConomyTask t : tasks) {
				schedulerDb.set(t.getName() + ".timeleft", t.getTimeleft());
			}
		}
		lastSave++;
	}

}
