/*
 * Enables the plug-in: loads the settings, opens the SQLite store, creates the accounts table if
 * it is missing, registers the sign listener and the wealth command, and starts the scheduler. The
 * enabled instance and the scheduler sit in static fields so other classes can reach them.
 * Disabling closes the database connection.
 */
package com.valrevio.steven.bconomy;

import com.valrevio.steven.bconomy.command.CmdWealth;
import com.valrevio.steven.bconomy.scheduler.BConomyScheduler;
import com.valrevio.steven.bconomy.sign.BConomySignBlockListener;
import com.valrevio.steven.bconomy.storage.Database;
import com.valrevio.steven.bconomy.storage.SQLite;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class BConomy extends JavaPlugin {
	private static BConomy instance;
	private static BConomyScheduler scheduler;
	private Database database;

	@Override
	public void onEnable() {
		instance = this;
		Settings.load(this);
		database = new SQLite(this);
		database.openDataConnection();
		if (!database.hasTable("accounts")) {
			// The composite key gives a user one balance per group, and the INSERT OR REPLACE and
			// INSERT OR IGNORE statements in AccountData and AccountManager rely on it to
			// overwrite or skip rows.
			database.execute("CREATE TABLE accounts (userId VARCHAR(36), groupName VARCHAR(64), balance INTEGER, PRIMARY KEY (userId, groupName))");
		}
		getServer().getPluginManager().registerEvents(new BConomySignBlockListener(this), this);
		getCommand("wealth").setExecutor(new CmdWealth(this));
		scheduler = new BConomyScheduler(this);
		scheduler.runTaskTimer(this, 1, 1);
	}

	@Override
	public void onDisable() {
		database.closeDataConnection();
	}

	public static BConomy getInstance() {
		return instance;
	}

	public static Logger getBConomyLogger() {
		return instance.getLogger();
	}

	public static BConomyScheduler getScheduler() {
		return scheduler;
	}

	public Database getDatabase() {
		return database;
	}
}
