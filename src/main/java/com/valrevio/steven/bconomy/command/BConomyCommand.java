package com.valrevio.steven.bconomy.command;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BConomyCommand {

    /**
     * Checks to see if the sender is a player or not.
     */
    public boolean isConsole(CommandSender sender){
        // Anything that is not a Player, including command blocks, counts as console.
        return !(sender instanceof Player);
    }
}
