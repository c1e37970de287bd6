// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	public final ItemStack[] items;

	public Inventory(int size) {
		items = new ItemStack[size];
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	/** Puts the item into the first empty slot; with none empty it is dropped. */
	public void addItem(ItemStack item) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null) {
				items[i] = item;
				return;
			}
		}
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public String toString() {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) text.append(" ").append(i).append("=").append(items[i]);
		}
		return text.toString();
	}
}
