// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit;

public enum Material {
	AIR, STICK, EYE_OF_ENDER, GOLD_NUGGET, SNOW_BALL, IRON_INGOT, BLAZE_ROD, MUSHROOM_SOUP
}
