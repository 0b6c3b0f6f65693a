package com.valrevio.steven.bconomy.sign;

import com.valrevio.steven.bconomy.account.AccountException;
import com.valrevio.steven.bconomy.BConomy;
import com.valrevio.steven.bconomy.account.Holdings;
import com.valrevio.steven.bconomy.Itemizer;
import com.valrevio.steven.bconomy.Messages;
import com.valrevio.steven.bconomy.manager.AccountManager;
import com.valrevio.steven.bconomy.util.NumberUtil;

import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.inventory.ItemStack;

public class SignSell extends BConomySign {

    public SignSell() {
        super("Sell");
    }

    @Override
    public BConomySignSuccess createSign(SignChangeEvent evt, BConomy plugin) {
        try {
            if (Integer.parseInt(evt.getLine(1)) < 1) throw new NumberFormatException();
            Material.valueOf(evt.getLine(2).toUpperCase());
            int amount = Integer.parseInt(evt.getLine(3));
            evt.setLine(3, Holdings.format(amount));
        }
        catch (NumberFormatException e) {
            return new BConomySignSuccess(this, false, Messages.format("&cYou have specified an invalid number!"));
        }
        catch (IllegalArgumentException e) {
            return new BConomySignSuccess(this, false, Messages.format("&cThis is an invalid item!"));
        }
        return new BConomySignSuccess(this, true, "&aSell sign has been created!");
    }

    @Override
    public BConomySignSuccess interactSign(Sign sign, Player player, BConomy plugin) {
        int amount = Integer.parseInt(sign.getLine(1));
        ItemStack sellItem = new ItemStack(Material.valueOf(sign.getLine(2).toUpperCase()), amount);
        int price = Integer.parseInt(NumberUtil.removeNoneDigits(sign.getLine(3)));

        // containsAtLeast counts matching items across all stacks, so 64 cobblestone split over
        // two stacks satisfies a quantity of 64.
        if (!player.getInventory().containsAtLeast(sellItem, amount)) return new BConomySignSuccess(BSigns.SELL.getSign(), false, Messages.tl("inventoryDoesntHave"));
        
        try {
            // Crediting happens before removal, so if the account throws AccountException the
            // player keeps the items.
            AccountManager.getAccount(player.getUniqueId().toString(), "default").getHoldings().add(price);
        }
        catch (AccountException e) {
            return new BConomySignSuccess(BSigns.SELL.getSign(), false, e.getMessage());
        }
        
        player.getInventory().removeItem(sellItem);
        return new BConomySignSuccess(BSigns.SELL.getSign(), true, Messages.format("&aYou have sold " + amount + " " + Itemizer.format(sellItem.getType().name())));
    }

}
