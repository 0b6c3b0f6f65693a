/*
 * Counts how often runnables fire as the server ticks: runs[0] and runs[1] count one runnable
 * each, and tick advances the server one tick per step.
 */
package com.valrevio.steven.bconomy;

import static org.junit.Assert.*;

import com.valrevio.steven.bconomy.scheduler.BConomyRunnable;

import org.junit.Test;

public class SchedulerTest extends PluginTest {
	private final int[] runs = new int[2];

	private BConomyRunnable counter(final int index) {
		return new BConomyRunnable() {
			@Override
			public void run() {
				runs[index]++;
			}
		};
	}

	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}

	@Test
	public void timersRepeatAndDelayedTasksRunOnce() {
		counter(0).runPersistantTaskTimer(plugin, "timer", 3);
		counter(1).runPersistantTaskLater(plugin, "later", 2);
		// After 2 ticks only the delayed task has run; after 6 the period-3 timer has fired twice,
		// at ticks 3 and 6.
		tick(2);
		assertArrayEquals(new int[] {0, 1}, runs);
		tick(4);
		assertArrayEquals(new int[] {2, 1}, runs);
		assertFalse(BConomy.getScheduler().hasTask("later"));
		assertTrue(BConomy.getScheduler().hasTask("timer"));
	}

	@Test
	public void countdownsResumeAfterARestart() throws Exception {
		counter(0).runPersistantTaskTimer(plugin, "timer", 10);
		tick(7);
		// Seven of ten ticks passed before the restart, so the resumed countdown fires after 3
		// more ticks, not 10.
		restart();
		counter(0).runPersistantTaskTimer(plugin, "timer", 10);
		tick(2);
		assertEquals(0, runs[0]);
		tick(1);
		assertEquals(1, runs[0]);
	}
}
