// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/** Static access to the running Server. */
public class Bukkit {
	public static Server server;

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static BukkitScheduler getScheduler() {
		return server.scheduler;
	}

	public static Inventory createInventory(Object holder, int size) {
		return new Inventory(size);
	}
}
