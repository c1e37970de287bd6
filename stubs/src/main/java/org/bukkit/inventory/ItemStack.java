// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	public final Material type;
	ItemMeta meta;

	public ItemStack(Material type) {
		this.type = type;
		meta = type == Material.AIR ? null : new ItemMeta();
	}

	public ItemMeta getItemMeta() {
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	public String toString() {
		return meta.getDisplayName() == null ? type.toString() : type + "(" + meta.getDisplayName() + ")";
	}
}
