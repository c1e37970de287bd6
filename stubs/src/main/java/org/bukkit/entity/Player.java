// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** Holds only the permissions the host gives it, and keeps what it is told. */
public class Player extends LivingEntity implements CommandSender {
	final String name;
	final List<String> permissions;
	public final Inventory inventory = new Inventory(36);
	public int heldSlot;
	public Inventory openInventory;
	public final List<String> messages = new ArrayList<String>();

	public Player(String name, World world, String... permissions) {
		this.name = name;
		this.world = world;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public Inventory getInventory() {
		return inventory;
	}

	/** An empty hand holds AIR, which has no item meta. */
	public ItemStack getItemInHand() {
		return inventory.items[heldSlot] == null ? new ItemStack(Material.AIR) : inventory.items[heldSlot];
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public void closeInventory() {
		openInventory = null;
	}

	public void sendMessage(String message) {
		messages.add(message);
	}
}
