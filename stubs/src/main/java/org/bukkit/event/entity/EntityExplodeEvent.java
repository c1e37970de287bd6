// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityExplodeEvent extends Event {
	public final Entity entity;

	public EntityExplodeEvent(Entity entity) {
		this.entity = entity;
	}
}
