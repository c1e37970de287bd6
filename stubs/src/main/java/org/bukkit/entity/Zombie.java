// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit.entity;

public class Zombie extends Creature {
	public boolean baby;

	public void setBaby(boolean baby) {
		this.baby = baby;
	}
}
