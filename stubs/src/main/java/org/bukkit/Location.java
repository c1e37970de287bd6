// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit;

public class Location {
	public double x, y, z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	public String toString() {
		return x + "," + y + "," + z;
	}
}
