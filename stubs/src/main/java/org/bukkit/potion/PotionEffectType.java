// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit.potion;

public enum PotionEffectType {
	SLOW, JUMP
}
