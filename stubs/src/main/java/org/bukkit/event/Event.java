// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit.event;

public class Event {
	boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
