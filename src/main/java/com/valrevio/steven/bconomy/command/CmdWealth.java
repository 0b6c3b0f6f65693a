/*
 * Handles a command that builds a server-wide money summary from AccountManager's total, average
 * and richest account, formats its colour codes and sends it to the sender. It returns true in
 * every case, so Bukkit never shows the command's usage text.
 */
package com.valrevio.steven.bconomy.command;

import com.valrevio.steven.bconomy.BConomy;
import com.valrevio.steven.bconomy.Messages;
import com.valrevio.steven.bconomy.account.Holdings;
import com.valrevio.steven.bconomy.manager.AccountManager;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CmdWealth extends BConomyCommand implements CommandExecutor{

    private BConomy plugin;

    public CmdWealth(BConomy plugin){
        this.plugin = plugin;
    }

    @Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String wealthMsg = "&2========== &aMoney Stats &2==========";
		wealthMsg += "\n&aServer Wealth &e" + Holdings.format(AccountManager.getTotalOfAccounts());
		wealthMsg += "\n&aAverage Wealth &e" + Holdings.format(AccountManager.getAverageOfAccounts());
		// The wealthiest user may be offline, so look the name up as an offline player
		wealthMsg += "\n&aWealthiest User &e" + Bukkit.getOfflinePlayer(UUID.fromString(AccountManager.getHighestAccount().getUserId())).getName();
		wealthMsg = Messages.format(wealthMsg);
		sender.sendMessage(wealthMsg);
		return true;
	}
}
