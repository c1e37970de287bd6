// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

/** Keeps the entities spawned in it, in spawn order. */
public class World {
	public final List<Entity> entities = new ArrayList<Entity>();

	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = type.create.get();
		entity.world = this;
		entity.location = new Location(location.x, location.y, location.z);
		entities.add(entity);
		return entity;
	}
}
