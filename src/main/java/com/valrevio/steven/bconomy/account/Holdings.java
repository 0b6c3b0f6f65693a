/*
 * Gives access to one user's balance in one group, reading and writing it through AccountData on
 * each call rather than caching it. Every change passes through setBalance, which fires a
 * cancellable HoldingsChangeEvent before storing and logging the new amount; add and subtract
 * build on it, and subtract first checks the configured minimum balance.
 */
package com.valrevio.steven.bconomy.account;

import com.valrevio.steven.bconomy.BConomy;
import com.valrevio.steven.bconomy.Messages;
import com.valrevio.steven.bconomy.Settings;
import com.valrevio.steven.bconomy.event.HoldingsChangeEvent;

import org.bukkit.Bukkit;

public class Holdings {

    private String group;
    private String userId;
    private BConomy plugin;

    public Holdings(String userId, String group, BConomy plugin){
        this.userId = userId;
        this.group = group;
        this.plugin = plugin;
    }
    
    public String getgroup() {
        return this.group;
    }
    
    public void setBalance(int newBal) {
        HoldingsChangeEvent event = new HoldingsChangeEvent(this.userId, this.group, getBalance(), newBal);
        Bukkit.getServer().getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            // Stores the event's amount rather than newBal, because a listener may have changed
            // it; a cancelled event leaves the balance untouched.
            AccountData.setAccountBalance(userId, this.group, event.getNewBal());
            BConomy.getBConomyLogger().info("User " + this.userId + "(s) balance has been changed to " + event.getNewBal());
        }
    }

    public int getBalance() {
        return AccountData.getAccountBalance(this.userId, this.group);
    }
    
    public static String format(int amount){
        // An amount of exactly 1 takes the singular symbol and any other amount the plural; BEFORE
        // moves the symbol ahead of the number.
        String symbol = amount == 1 ? Settings.Nodes.SINGLE.getString() : Settings.Nodes.MULTIPLE.getString();
        String formatted = amount + " " + symbol;
        if (Settings.Nodes.BEFORE.getBoolean()) formatted = symbol + " " + amount;
        return formatted;
    }
    
    public void subtract(int amount) throws AccountException{
        int balance = getBalance();
        // With balance 10, amount 15 and minimum 0, 10 - 15 = -5 falls below 0 and throws.
        if (balance - amount < Settings.Nodes.BALANCEMIN.getInt()) throw new AccountException(Messages.tl("notEnoughMoney"));
        setBalance(getBalance() - amount);
    }
    
    public void add(int amount){
        setBalance(getBalance() + amount);
    }
    
    public boolean hasEnough(int amount){
        if(amount <= this.getBalance())
            return true;
        return false;
    }
}
