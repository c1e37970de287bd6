// Stand-in for the Minecraft server's Bukkit API (see README), not the real one.
package org.bukkit.entity;

import java.util.function.Supplier;

public enum EntityType {
	ZOMBIE(Zombie::new), PIG_ZOMBIE(PigZombie::new), IRON_GOLEM(IronGolem::new), SNOWMAN(Snowman::new),
	ENDER_CRYSTAL(EnderCrystal::new);

	public final Supplier<Entity> create;

	EntityType(Supplier<Entity> create) {
		this.create = create;
	}
}
