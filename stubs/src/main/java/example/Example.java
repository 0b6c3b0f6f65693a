// Example host for the Bukkit stand-in: a player trades at the plug-in's signs, the console asks for /wealth.
package example;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		Server server = new Server();
		Bukkit.setServer(server);
		JavaPlugin plugin = server.loadPlugin();
		plugin.onEnable();
		Player steve = server.join("Steve");
		steve.getInventory().addItem(new ItemStack(Material.GOLD_INGOT, 5));
		Block ground = new Block();
		Block sell = ground.getRelative(BlockFace.UP);
		server.placeSign(steve, sell, Material.SIGN_POST, "[Sell]", "4", "gold_ingot", "20");
		server.getPluginManager().callEvent(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, sell));
		Block buy = ground.getRelative(BlockFace.EAST);
		server.placeSign(steve, buy, Material.WALL_SIGN, "[Buy]", "1", "diamond", "15");
		for (int i = 0; i < 2; i++)
			server.getPluginManager().callEvent(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, buy));
		plugin.getCommand("wealth").execute(System.out::println, "wealth", new String[0]);
		BlockBreakEvent breaking = new BlockBreakEvent(ground);
		server.getPluginManager().callEvent(breaking);
		System.out.println("Breaking the block under the signs " + (breaking.isCancelled() ? "was cancelled" : "went through"));
		plugin.onDisable();
	}
}
