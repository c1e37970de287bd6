// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * Unlike Bukkit's Entity interface, this is a class whose setters only store fields.
 */
public class Entity {
	public World world;
	public Location location;
	public String customName;
	public boolean customNameVisible;
	public int fireTicks;

	public World getWorld() {
		return world;
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public void setCustomNameVisible(boolean visible) {
		customNameVisible = visible;
	}

	public String toString() {
		return getClass().getSimpleName() + " " + customName + " at " + location;
	}
}
