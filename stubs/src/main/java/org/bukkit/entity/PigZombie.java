// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit.entity;

public class PigZombie extends Zombie {
	public boolean angry;

	public void setAngry(boolean angry) {
		this.angry = angry;
	}
}
