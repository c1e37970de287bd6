// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit.entity;

public class Creature extends LivingEntity {
	public LivingEntity target;

	public void setTarget(LivingEntity target) {
		this.target = target;
	}
}
