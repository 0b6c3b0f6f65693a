/*
 * Exercises the sign shop through events. Placing a sign fires a sign-change event whose lines the
 * listener rewrites, a right click fires an interact event that buys or sells, and breaking fires
 * a cancellable break event. Each test works in a fresh world.
 */
package com.valrevio.steven.bconomy;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import com.valrevio.steven.bconomy.account.Holdings;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class SignsTest extends PluginTest {
	private Player player;
	private Block ground = new Block();
	private Block sign = ground.getRelative(BlockFace.UP);

	@Before
	public void join() {
		player = server.join("Alex");
	}

	private void place(String... lines) {
		server.placeSign(player, sign, SIGN_POST, lines);
	}

	private String line(int index) {
		return ((Sign) sign.getState()).getLine(index);
	}

	private void click() {
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, sign));
	}

	/**
	 * True when the inventory holds at least amount gold ingots in total.
	 */
	private boolean has(int amount) {
		return player.getInventory().containsAtLeast(new ItemStack(GOLD_INGOT, 1), amount);
	}

	private boolean breaks(Block block) {
		BlockBreakEvent event = new BlockBreakEvent(block);
		server.getPluginManager().callEvent(event);
		return !event.isCancelled();
	}

	@Test
	public void creatingChecksTheNumbersAndTheItem() {
		place("[buy]", "2", "gold_ingot", "10");
		// A valid sign gets its title in proper case with §1 colour, and its price in the currency
		// format, here 10 Dollars.
		assertEquals("§1[Buy]", line(0));
		assertEquals("10 Dollars", line(3));
		assertEquals("§aBuy sign has been created!", player.getLastMessage());
		// A quantity that is not a number turns the title red (§c) and tells the player why.
		place("[SELL]", "two", "stone", "10");
		assertEquals("§c[Sell]", line(0));
		assertEquals("§cYou have specified an invalid number!", player.getLastMessage());
		place("[Sell]", "2", "unobtainium", "10");
		assertEquals("§cThis is an invalid item!", player.getLastMessage());
		// Zero and negative quantities are refused in the same way.
		place("[Sell]", "0", "stone", "10");
		assertEquals("§c[Sell]", line(0));
		place("[Buy]", "-1", "stone", "10");
		assertEquals("§c[Buy]", line(0));
	}

	@Test
	public void buyingTakesThePriceAndGivesTheItems() throws Exception {
		place("[Buy]", "2", "gold_ingot", "10");
		Holdings holdings = holdings(player);
		// The price is 10 for 2 ingots: 15 leaves 5, too little for a second purchase.
		holdings.add(15);
		click();
		assertEquals(5, holdings.getBalance());
		assertTrue(has(2));
		click();
		assertEquals(Messages.tl("notEnoughMoney"), player.getLastMessage());
		assertEquals(5, holdings.getBalance());
		assertFalse(has(3));
		holdings.add(100);
		// With the inventory filled with stone, the purchase fails with the full-inventory message
		// and the balance stays at 105.
		for (int i = 0; i < 36; i++)
			player.getInventory().addItem(new ItemStack(STONE, 64));
		click();
		assertEquals(Messages.tl("fullInventory"), player.getLastMessage());
		assertEquals(105, holdings.getBalance());
	}

	@Test
	public void sellingPaysThePriceAndTakesTheItems() throws Exception {
		server.placeSign(player, sign, WALL_SIGN, "[Sell]", "2", "gold_ingot", "10");
		player.getInventory().addItem(new ItemStack(GOLD_INGOT, 3));
		click();
		// Selling 2 of 3 ingots pays 10; the one ingot left is too few for a second sale.
		assertEquals(10, holdings(player).getBalance());
		assertFalse(has(2));
		click();
		assertEquals(Messages.tl("inventoryDoesntHave"), player.getLastMessage());
		assertEquals(10, holdings(player).getBalance());
		assertTrue(has(1));
	}

	@Test
	public void blocksHoldingShopSignsDoNotBreak() {
		place("[Sell]", "2", "stone", "10");
		// A SIGN_POST on top of ground, or a WALL_SIGN east of wall, keeps the block holding it
		// from breaking.
		assertFalse(breaks(ground));
		Block wall = new Block();
		server.placeSign(player, wall.getRelative(BlockFace.EAST), WALL_SIGN, "[Buy]", "2", "stone", "10");
		assertFalse(breaks(wall));
		Block other = new Block();
		server.placeSign(player, other.getRelative(BlockFace.UP), SIGN_POST, "[Buy]", "two", "stone", "10");
		server.placeSign(player, other.getRelative(BlockFace.WEST), SIGN_POST, "[Buy]", "2", "stone", "10");
		// Neither an invalid shop sign on top nor a sign post at the side protects other, so it
		// breaks.
		assertTrue(breaks(other));
	}
}
