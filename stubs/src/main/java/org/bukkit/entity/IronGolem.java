// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit.entity;

public class IronGolem extends Creature {
	public boolean playerCreated;

	public void setPlayerCreated(boolean playerCreated) {
		this.playerCreated = playerCreated;
	}
}
