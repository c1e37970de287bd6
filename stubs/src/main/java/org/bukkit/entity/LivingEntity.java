// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {
	public double health = 20;
	public boolean canPickupItems = true;
	public final List<PotionEffect> effects = new ArrayList<PotionEffect>();

	public void setHealth(double health) {
		this.health = health;
	}

	public void setCanPickupItems(boolean pickup) {
		canPickupItems = pickup;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		return effects.add(effect);
	}

	public String toString() {
		return super.toString() + " health " + health;
	}
}
