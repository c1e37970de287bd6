// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

/** Runs each task once the host has advanced the ticks by its delay. */
public class BukkitScheduler {
	public long ticks;
	final Map<Runnable, Long> due = new LinkedHashMap<Runnable, Long>();

	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		due.put(task, ticks + delay);
	}

	public void advance(long count) {
		for (long end = ticks + count; ticks < end;) {
			ticks++;
			for (Runnable task : new ArrayList<Runnable>(due.keySet())) {
				if (due.get(task) <= ticks) {
					due.remove(task);
					task.run();
				}
			}
		}
	}
}
