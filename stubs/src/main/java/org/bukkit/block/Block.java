// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit.block;

import org.bukkit.Location;

public class Block {
	final int x, y, z;

	public Block(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** A new Location each call, so changing it leaves the block where it is. */
	public Location getLocation() {
		return new Location(x, y, z);
	}
}
