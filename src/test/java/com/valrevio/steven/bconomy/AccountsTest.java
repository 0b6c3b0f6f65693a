/*
 * Drives balances through Holdings on a freshly enabled plug-in. It checks the wealth command's
 * figures, listeners that cancel or replace a change, the minimum on subtract, the configured
 * currency format, and persistence across a restart.
 */
package com.valrevio.steven.bconomy;

import static org.junit.Assert.*;

import com.valrevio.steven.bconomy.account.AccountException;
import com.valrevio.steven.bconomy.account.Holdings;
import com.valrevio.steven.bconomy.event.HoldingsChangeEvent;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.Test;

public class AccountsTest extends PluginTest {

	@Test
	public void wealthTellsTotalAverageAndWealthiest() throws Exception {
		holdings(server.join("Alex")).add(11);
		holdings(server.join("Steve")).add(30);
		StringBuilder told = new StringBuilder();
		plugin.getCommand("wealth").execute(told::append, "wealth", new String[0]);
		// Alex's 11 plus Steve's 30 gives 41, 41 / 2 truncates to 20, and Steve holds the higher
		// balance.
		assertTrue(told.toString(), told.toString().endsWith(
				"Server Wealth §e41 Dollars\n§aAverage Wealth §e20 Dollars\n§aWealthiest User §eSteve"));
	}

	@Test
	public void listenersCancelOrReplaceTheNewBalance() throws Exception {
		server.getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void onChange(HoldingsChangeEvent event) {
				if (event.getNewBal() > 100)
					event.setCancelled(true);
				else
					event.setNewBal(event.getNewBal() * 2);
			}
		}, plugin);
		Holdings holdings = holdings(server.join("Alex"));
		// The new balance 5 is at most 100, so the listener doubles it and 10 is stored.
		holdings.add(5);
		assertEquals(10, holdings.getBalance());
		// The new balance now exceeds 100, so the listener cancels and 10 stays.
		holdings.add(200);
		assertEquals(10, holdings.getBalance());
	}

	@Test
	public void subtractLeavesNoLessThanTheMinimum() throws Exception {
		Holdings holdings = holdings(server.join("Alex"));
		holdings.add(5);
		try {
			// Taking 6 from 5 fails and leaves the balance untouched, while taking 5 down to 0
			// succeeds.
			holdings.subtract(6);
			fail();
		} catch (AccountException e) {
			assertEquals(Messages.tl("notEnoughMoney"), e.getMessage());
		}
		assertEquals(5, holdings.getBalance());
		holdings.subtract(5);
		assertEquals(0, holdings.getBalance());
	}

	@Test
	public void formatFollowsTheConfig() throws Exception {
		assertEquals("1 Dollar", Holdings.format(1));
		assertEquals("0 Dollars", Holdings.format(0));
		// Rewrites the config so the currency name comes before the number; restart is needed
		// because Settings reads the file only on enable.
		Files.write(Paths.get("plugins/BConomy/config.yml"), Arrays.asList("single: Coin", "multiple: Coins", "before: true"));
		restart();
		assertEquals("Coins 5", Holdings.format(5));
	}

	@Test
	public void balanceSurvivesARestart() throws Exception {
		Player alex = server.join("Alex");
		holdings(alex).add(25);
		restart();
		assertEquals(25, holdings(alex).getBalance());
	}
}
