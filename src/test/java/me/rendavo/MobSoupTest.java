/*
 * Exercises the plug-in end to end against the stub host: each test boots a Server, which reads
 * plugin.yml, creates and enables the main class, and then types /msoup as a permitted player.
 * Tests fire events through the stub PluginManager and check the cancelled flag, the world's
 * entity list, the inventories and the messages. callEvent catches what a handler throws, so the
 * check after each test is the only place such an error fails a test.
 */
package me.rendavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Each test loads the plug-in into a fresh stand-in server from plugin.yml, as the host does. */
public class MobSoupTest {
	/**
	 * The name the tests expect on spawned mobs; setting it by hand makes a directly spawned mob
	 * count as one of the plug-in's mobs.
	 */
	static final String TAG = "§6§lSoups";
	Server server;
	Player player;

	@Before
	public void load() throws Exception {
		server = new Server();
		// Guest, created later, gets no permissions, to contrast with this player.
		player = new Player("Steve", server.world, "ess.mobsoup");
		// This fills the hotbar as asserted in the first test: spawners in slots 0 to 4, slot 7
		// empty and the remover in slot 8. The other tests rely on that layout.
		server.command(player, "/msoup");
	}

	@After
	public void noHandlerThrew() {
		// An empty ArrayList prints as "[]".
		assertEquals("[]", server.pluginManager.errors.toString());
	}

	/**
	 * callEvent runs every matching handler before the flag is read.
	 */
	boolean fire(Event event) {
		return server.pluginManager.callEvent(event).isCancelled();
	}

	boolean click() {
		// The block is at y 64, so the spawner tests expect a mob at y 65.
		return fire(new PlayerInteractEvent(player, new Block(0, 64, 0)));
	}

	/**
	 * Spawned straight into the world, untagged, without going through the plug-in.
	 */
	Entity spawn(EntityType type) {
		return server.world.spawnEntity(new Location(5, 64, 5), type);
	}

	@Test
	public void msoupReplacesInventoryWithToolsOnlyWithPermission() {
		// Slots 9 to 35 are expected empty, so the stick put in slot 20 must be cleared by the
		// command.
		String[] names = { "§2Zombie Spawner", "§8EnderCrystal Spawner", "§6Zombie Pigman Spawner", "§fSnowman Spawner",
				"§bIron Golem Spawner", null, null, null, "§cREMOVER" };
		player.inventory.setItem(20, new ItemStack(Material.STICK));
		server.command(player, "/msoup");
		for (int i = 0; i < 36; i++) {
			ItemStack item = player.inventory.items[i];
			assertEquals(i < names.length ? names[i] : null, item == null ? null : item.getItemMeta().getDisplayName());
		}
		Player guest = new Player("Guest", server.world);
		guest.inventory.setItem(0, new ItemStack(Material.STICK));
		server.command(guest, "/msoup");
		// A player without the permission keeps the stick; " 0=STICK" is the stub Inventory's text
		// form.
		assertEquals(" 0=STICK", guest.inventory.toString());
		// A sender that is not a Player; the command must not throw for it.
		server.command(message -> {}, "/msoup");
	}

	@Test
	public void mobsoupSendsTheBanner() {
		server.command(player, "/mobsoup");
		assertEquals(8, player.messages.size());
		assertTrue(player.messages.get(4).contains("Version: §f1.0"));
	}

	@Test
	public void spawnersSpawnOneBlockAboveTheClickedBlock() {
		String[] types = { "Zombie", "EnderCrystal", "PigZombie", "Snowman", "IronGolem" };
		// A click with no block must be cancelled and spawn nothing. Otherwise the list indices
		// used below would be shifted.
		assertTrue(fire(new PlayerInteractEvent(player, null)));
		for (int slot = 0; slot < 5; slot++) {
			player.heldSlot = slot;
			assertTrue(click());
			// World keeps spawn order, so index slot is the entity from this click.
			Entity spawned = server.world.entities.get(slot);
			assertEquals(types[slot], spawned.getClass().getSimpleName());
			assertEquals(65, spawned.location.y, 0);
			if (spawned instanceof EnderCrystal) {
				assertNull(spawned.customName);
				continue;
			}
			assertEquals(TAG, spawned.customName);
			assertTrue(spawned.customNameVisible);
			assertEquals(Arrays.asList(PotionEffectType.SLOW, PotionEffectType.JUMP),
					Arrays.asList(((LivingEntity) spawned).effects.get(0).type, ((LivingEntity) spawned).effects.get(1).type));
		}
	}

	@Test
	public void removerClickIsCancelledAndClosesInventoryOtherItemsAreNot() {
		// Slot 8 holds the remover, and an open inventory is there to be closed.
		player.heldSlot = 8;
		player.openInventory(new Inventory(9));
		assertTrue(click());
		assertNull(player.openInventory);
		assertTrue(server.world.entities.isEmpty());
		player.inventory.setItem(8, new ItemStack(Material.STICK));
		// A stick with no display name in slot 8 is not cancelled. Slot 7 is an empty hand (AIR
		// with null meta), which must not throw either.
		assertFalse(click());
		player.heldSlot = 7;
		assertFalse(click());
	}

	@Test
	public void removerKillsTaggedMobsOnly() {
		player.heldSlot = 7;
		// An empty hand on an untagged zombie must not throw.
		fire(new PlayerInteractEntityEvent(player, spawn(EntityType.ZOMBIE)));
		player.heldSlot = 8;
		for (EntityType type : new EntityType[] { EntityType.ZOMBIE, EntityType.PIG_ZOMBIE, EntityType.SNOWMAN, EntityType.IRON_GOLEM }) {
			LivingEntity tagged = (LivingEntity) spawn(type);
			tagged.setCustomName(TAG);
			LivingEntity plain = (LivingEntity) spawn(type);
			fire(new PlayerInteractEntityEvent(player, tagged));
			fire(new PlayerInteractEntityEvent(player, plain));
			assertEquals(type.toString(), 0, tagged.health, 0);
			// 20 is the stub LivingEntity's starting health, so the plain mob was left alone.
			assertEquals(20, plain.health, 0);
		}
	}

	@Test
	public void rightClickOpensSoupOnTaggedMobsAndCrystalsOnly() {
		Entity plain = spawn(EntityType.PIG_ZOMBIE);
		assertFalse(fire(new PlayerInteractEntityEvent(player, plain)));
		assertNull(player.openInventory);
		plain.setCustomName(TAG);
		for (Entity clicked : new Entity[] { plain, spawn(EntityType.ENDER_CRYSTAL) }) {
			// Reset, so each pass sees only the inventory it opened.
			player.openInventory = null;
			assertTrue(fire(new PlayerInteractEntityEvent(player, clicked)));
			assertEquals(54, player.openInventory.items.length);
			for (ItemStack item : player.openInventory.items) assertEquals(Material.MUSHROOM_SOUP, item.type);
		}
	}

	@Test
	public void damageIsCancelledForTaggedMobsAndCrystalsOnly() {
		Entity snowman = spawn(EntityType.SNOWMAN);
		assertFalse(fire(new EntityDamageEvent(snowman)));
		snowman.setCustomName(TAG);
		assertTrue(fire(new EntityDamageEvent(snowman)));
		assertTrue(fire(new EntityDamageEvent(spawn(EntityType.ENDER_CRYSTAL))));
	}

	@Test
	public void everyExplosionIsCancelled() {
		assertTrue(fire(new EntityExplodeEvent(spawn(EntityType.ZOMBIE))));
	}

	@Test
	public void cooldownEntryLastsSixtyTicks() {
		// Index 1 is the second listener registered, because handlers is a LinkedHashMap. The cast
		// breaks if the plug-in registers its listeners in a different order.
		MobListener listener = (MobListener) server.pluginManager.handlers.keySet().toArray()[1];
		click();
		assertEquals(Arrays.asList("Steve"), listener.cooldown);
		// The scheduler runs a task once due <= ticks, so the name must survive 59 ticks and go on
		// the 60th.
		server.scheduler.advance(59);
		assertEquals(Arrays.asList("Steve"), listener.cooldown);
		server.scheduler.advance(1);
		assertTrue(listener.cooldown.isEmpty());
	}
}
