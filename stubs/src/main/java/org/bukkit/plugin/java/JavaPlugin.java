// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/** The class a plug-in's main class extends; the Server creates it and calls it. */
public abstract class JavaPlugin {
	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
