// Stand-in for a Bukkit server: loads the plug-in named by plugin.yml, knows who joined, ticks scheduled tasks.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<UUID, Player> players = new HashMap<>();
	private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
	private long ticks;

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** A player who never joined has no name. */
	public OfflinePlayer getOfflinePlayer(UUID id) {
		return players.containsKey(id) ? players.get(id) : () -> null;
	}

	public Player join(String name) {
		Player player = new Player(name);
		players.put(player.getUniqueId(), player);
		return player;
	}

	/** Creates the class that plugin.yml names as main. */
	public JavaPlugin loadPlugin() throws ReflectiveOperationException {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		return (JavaPlugin) Class.forName((String) description.get("main"), true, loader).newInstance();
	}

	public void schedule(Runnable task, long delay, long period) {
		tasks.put(task, new long[] {delay, period});
	}

	/** One call is one tick. */
	public void tick() {
		ticks++;
		for (Map.Entry<Runnable, long[]> task : new ArrayList<>(tasks.entrySet())) {
			long[] timing = task.getValue();
			// The delay counts from this server's first tick, not from scheduling as in Bukkit.
			if (ticks >= timing[0] && (ticks - timing[0]) % timing[1] == 0)
				task.getKey().run();
		}
	}

	/** A player places a sign and writes it; the lines stand as the listeners leave them. */
	public void placeSign(Player player, Block block, Material type, String... lines) {
		block.setType(type);
		SignChangeEvent event = new SignChangeEvent(player, lines);
		pluginManager.callEvent(event);
		for (int i = 0; i < lines.length; i++)
			((Sign) block.getState()).setLine(i, event.getLine(i));
	}
}
