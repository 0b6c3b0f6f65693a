/*
 * Routes Bukkit sign events to the sign types registered in BSigns. When a sign is placed or
 * edited and its first line names a type, that type's createSign checks it, and the header is
 * rewritten to show the outcome. Clicking such a sign runs the type's interactSign and relays its
 * message. Breaking a block that holds up a sign with a §1 header is cancelled.
 */
package com.valrevio.steven.bconomy.sign;

import com.valrevio.steven.bconomy.BConomy;
import com.valrevio.steven.bconomy.Messages;

import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class BConomySignBlockListener implements Listener {

    private BConomy plugin;

    public BConomySignBlockListener(BConomy plugin) {
        this.plugin = plugin;
    }

    /**
     * Returns the first BSigns entry whose header matches, ignoring colour and case, so "[buy]"
     * and "§1[Buy]" both resolve to the buy sign; returns null when none match.
     */
    public BConomySign getBConomySign(String signHeader) {
        for (BSigns bSigns : BSigns.values()) {
            if (bSigns.getSign().isExactSignHeader(signHeader)) {
                return bSigns.getSign();
            }
        }
        return null;
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void signCreate(SignChangeEvent evt) {
        BConomySign bSign = getBConomySign(evt.getLine(0));

        if (bSign == null)
            return;

        BConomySignSuccess signSuccess = bSign.createSign(evt, plugin);

        // createSign already formats its failure messages, so they are sent as they are; on
        // failure the header turns red, e.g. "§c[Buy]".
        if (!signSuccess.getSuccess()) {
            evt.getPlayer().sendMessage(signSuccess.getMessage());
            evt.setLine(0, "§c[" + signSuccess.getBSign().getName() + "]");
            return;
        }
        evt.getPlayer().sendMessage(Messages.format(signSuccess.getMessage()));
        evt.setLine(0, signSuccess.getBSign().getSuccessName());
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void signInteract(PlayerInteractEvent evt) {
        if (evt.getAction() != Action.LEFT_CLICK_BLOCK && evt.getAction() != Action.RIGHT_CLICK_BLOCK)
            return;
        if (evt.getClickedBlock().getType() != Material.WALL_SIGN && evt.getClickedBlock().getType() != Material.SIGN_POST)
            return;

        Sign sign = (Sign) evt.getClickedBlock().getState();
        BConomySign bSign = getBConomySign(sign.getLine(0));

        if (bSign == null)
            return;

        BConomySignSuccess bSignSuccess = bSign.interactSign(sign, evt.getPlayer(), plugin);

        // The base BConomySign returns null here; an empty message is not sent.
        if (bSignSuccess == null)
            return;

        if (!bSignSuccess.getMessage().equals("")) {
            evt.getPlayer().sendMessage(bSignSuccess.getMessage());
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void signDelete(BlockBreakEvent evt) {
        if (BConomySign.getBlockBreaksSign(evt.getBlock())) {
            evt.setCancelled(true);
        }
    }
}
