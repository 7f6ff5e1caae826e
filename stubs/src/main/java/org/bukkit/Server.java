// Stand-in for a Bukkit server, which no registry here serves: it loads the plug-in that plugin.yml names,
// runs the commands listed there, and holds one world and the players who join it.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World();
	private final List<Player> players = new ArrayList<>();
	private final Map<String, Object> commands;
	private final JavaPlugin plugin;

	/** Reads plugin.yml from the class path, creates its main class and enables it. */
	@SuppressWarnings("unchecked")
	public Server() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		commands = (Map<String, Object>) description.get("commands");
		Bukkit.setServer(this);
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public Player join(String name) {
		Player player = new Player(name);
		player.teleport(new Location(world, players.size() * 8, 64, 0));
		players.add(player);
		return player;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Collection<Player> getOnlinePlayers() {
		return Collections.unmodifiableList(players);
	}

	/**
	 * Looks the first word up in plugin.yml's commands as typed and with no aliases, unlike
	 * Bukkit, which lowercases the label and also matches aliases.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		if (!commands.containsKey(words[0])) {
			return false;
		}
		plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}

	public void shutdown() {
		plugin.onDisable();
	}
}
