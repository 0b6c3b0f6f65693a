// Stand-in for Bukkit's JavaPlugin: named, with commands, by the plugin.yml beside its class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	private final Map<String, Object> description = new Yaml().load(getResource("plugin.yml"));
	private final Map<String, Command> commands = new HashMap<>();

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public Logger getLogger() {
		return Logger.getLogger((String) description.get("name"));
	}

	public InputStream getResource(String filename) {
		return getClass().getClassLoader().getResourceAsStream(filename);
	}

	public File getDataFolder() {
		// Resolved against the working directory, whereas Bukkit places it beside the plugin's
		// jar.
		return new File("plugins", (String) description.get("name"));
	}

	/** The command that plugin.yml declares, else null. */
	public Command getCommand(String name) {
		Map<?, ?> declared = (Map<?, ?>) description.get("commands");
		if (declared == null || !declared.containsKey(name))
			return null;
		return commands.computeIfAbsent(name, key -> new Command());
	}
}
