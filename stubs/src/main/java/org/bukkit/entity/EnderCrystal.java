// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit.entity;

public class EnderCrystal extends Entity {
}
