package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Stand-in for a Minecraft server and its plug-in manager.
public class Server {
	public final PrintWriter out;
	public final Logger logger;
	public final File dataFolder;
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		new Server(args[0], "plugins", new PrintWriter(System.out, true)).run(new InputStreamReader(System.in));
	}

	public Server(String jar, String pluginsFolder, PrintWriter out) throws Exception {
		Bukkit.server = this;
		this.out = out;
		ClassLoader loader = new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		String name = (String) description.get("name");
		dataFolder = new File(pluginsFolder, name);
		logger = new Logger(null, null) {
			public void info(String message) { out.println("INFO: [" + name + "] " + message); }
		};
		((Map<String, ?>) description.getOrDefault("commands", Map.of())).keySet().forEach(c -> commands.put(c, new Command(c)));
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public void run(Reader input) throws Exception {
		BufferedReader in = new BufferedReader(input);
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] words = line.split(" ");
			try {
				switch (words[0]) {
				case "join" -> players.put(words[1], new Player(words[1], List.of(words).subList(2, words.length)));
				case "chat" -> chat(players.get(words[1]), line.split(" ", 3)[2]);
				case "click" -> callEvent(new PlayerInteractEvent(players.get(words[1]),
						line.endsWith(" left") ? Action.LEFT_CLICK_BLOCK : Action.RIGHT_CLICK_BLOCK, () -> Material.valueOf(words[2])));
				}
			} catch (Exception e) {
				out.println(e);
			}
		}
		plugin.onDisable();
	}

	private void chat(Player player, String text) throws Exception {
		if (text.startsWith("/")) {
			String[] words = text.substring(1).split(" ");
			commands.get(words[0]).execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
		} else {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
			callEvent(event);
			if (!event.isCancelled())
				players.values().forEach(p -> p.sendMessage("<" + player.getName() + "> " + text));
		}
	}

	public Server getPluginManager() { return this; }
	/**
	 * Ignores the plugin argument, unlike Bukkit, which files each listener under its plugin.
	 */
	public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }

	/**
	 * Runs handlers in list order, ignoring priority, and lets a handler's exception reach the
	 * caller; Bukkit orders handlers by priority and logs handler errors.
	 */
	public void callEvent(PlayerEvent event) throws Exception {
		for (Listener listener : listeners)
			for (var method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}

	public Command getPluginCommand(String name) { return commands.get(name); }
	public Player getPlayer(String name) { return players.get(name); }
	public Collection<Player> getOnlinePlayers() { return players.values(); }
}
