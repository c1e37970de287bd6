// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * The host: loads the plug-in that plugin.yml names, routes typed commands to it, fires events and
 * advances ticks. Its main method is a console with one player in one world.
 */
public class Server {
	public final PluginManager pluginManager = new PluginManager();
	public final BukkitScheduler scheduler = new BukkitScheduler();
	public final World world = new World();
	final JavaPlugin plugin;
	final Map<?, ?> commands;

	public Server() throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<?, ?>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
	}

	/**
	 * A typed line such as "/msoup": the plug-in gets it when plugin.yml lists its first word. When
	 * the plug-in returns false, the sender is shown the usage, "/" and the command.
	 */
	public void command(CommandSender sender, String line) {
		String[] words = line.replaceFirst("^/", "").split(" +");
		if (commands.containsKey(words[0])) {
			if (!plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length)))
				sender.sendMessage("/" + words[0]);
		} else {
			sender.sendMessage("Unknown command: " + words[0]);
		}
	}

	/** Arguments: the permissions of the one player who joins. Lines: see README. */
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		Server server = new Server();
		Player player = new Player("Player", server.world, args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split(" +");
			try {
				Event event = null;
				if (w[0].equals("hold")) player.heldSlot = Integer.parseInt(w[1]);
				else if (w[0].equals("click"))
					event = new PlayerInteractEvent(player, w.length < 4 ? null : new Block(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])));
				else if (w[0].equals("use")) event = new PlayerInteractEntityEvent(player, server.entity(w[1]));
				else if (w[0].equals("hit")) event = new EntityDamageEvent(server.entity(w[1]));
				else if (w[0].equals("explode")) event = new EntityExplodeEvent(server.entity(w[1]));
				else if (w[0].equals("spawn")) server.world.spawnEntity(new Location(Double.parseDouble(w[2]),
						Double.parseDouble(w[3]), Double.parseDouble(w[4])), EntityType.valueOf(w[1].toUpperCase()));
				else if (w[0].equals("wait")) server.scheduler.advance(Long.parseLong(w[1]));
				else server.command(player, line.trim());
				if (event != null) out.println("cancelled: " + server.pluginManager.callEvent(event).isCancelled());
			} catch (RuntimeException e) {
				out.println("could not run '" + line + "': " + e);
			}
			for (String message : player.messages) out.println("told: " + message);
			player.messages.clear();
			out.println("holding slot " + player.heldSlot + "; inventory:" + player.inventory);
			out.println("open inventory:" + player.openInventory);
			for (int i = 0; i < server.world.entities.size(); i++) out.println("entity " + i + ": " + server.world.entities.get(i));
		}
	}

	Entity entity(String number) {
		return world.entities.get(Integer.parseInt(number));
	}
}
