package com.valrevio.steven.bconomy;

import com.valrevio.steven.bconomy.account.Holdings;
import com.valrevio.steven.bconomy.manager.AccountManager;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.After;
import org.junit.Before;

/**
 * Runs each test on a new stand-in server with the plug-in enabled from plugin.yml and no saved data.
 */
public abstract class PluginTest {
	protected Server server;
	protected BConomy plugin;

	@Before
	public void enable() throws Exception {
		// Clears the saved config and database; listFiles is null before the folder exists.
		File[] saved = new File("plugins/BConomy").listFiles();
		for (int i = 0; saved != null && i < saved.length; i++)
			saved[i].delete();
		restart();
	}

	@After
	public void disable() {
		plugin.onDisable();
	}

	/** Disables the plug-in if it runs and enables it on a new server. */
	protected void restart() throws Exception {
		// Closes the old database connection before the new instance opens the same file.
		if (plugin != null)
			plugin.onDisable();
		server = new Server();
		// Before loading, so plug-in code reaching Bukkit sees this server.
		Bukkit.setServer(server);
		plugin = (BConomy) server.loadPlugin();
		plugin.onEnable();
	}

	protected static Holdings holdings(Player player) throws Exception {
		return AccountManager.getAccount(player.getUniqueId().toString(), "default").getHoldings();
	}
}
