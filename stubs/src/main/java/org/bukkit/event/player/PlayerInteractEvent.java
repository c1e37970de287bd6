// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerInteractEvent extends Event {
	final Player player;
	final Block clicked;

	public PlayerInteractEvent(Player player, Block clicked) {
		this.player = player;
		this.clicked = clicked;
	}

	public Player getPlayer() {
		return player;
	}

	public Block getClickedBlock() {
		return clicked;
	}
}
