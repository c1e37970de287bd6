// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit.inventory.meta;

public class ItemMeta {
	String displayName;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}
}
