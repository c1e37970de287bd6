/*
 * Spawns tagged, held-in-place mobs and ender crystals where a player clicks a block with a
 * spawner item, and makes those entities act as endless soup dispensers. Spawned mobs get the
 * custom name "§6§lSoups". The right-click handlers open a chest full of mushroom soup for any
 * entity with that name, and for every ender crystal. The damage handlers cancel damage to tagged
 * mobs and to all crystals, and every entity explosion is cancelled. The spawner items and the
 * remover that kills tagged mobs come from Main, matched by the same display-name literals.
 */
package me.rendavo;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowman;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class MobListener implements Listener{


	/**
	 * Every click on a block with an item in hand adds one entry, and a task removes one
	 * occurrence 60 ticks later. Duplicates are allowed, so the list balances only once all
	 * pending tasks have run.
	 */
	List<String> cooldown = new ArrayList<String>();
	/**
	 * The constructor sets this static field, and it serves as the owning plugin for the delayed
	 * cooldown task.
	 */
	public static Main plugin;
	public MobListener(Main main) {
		this.plugin = main;
	}
	/**
	 * Runs for every block click made with any item that has meta, whether or not the item is a
	 * spawner. A cooldown entry is added on each such click.
	 */
	@EventHandler
	public void interactItem(PlayerInteractEvent event) {
		Player p = event.getPlayer();
		if (event.getClickedBlock() == null || p.getItemInHand().getItemMeta() == null) return;
		// Location.add changes this object in place. Because the display names differ, at most one
		// branch below runs, so the mob spawns exactly one block above the clicked block.
		Location spawnmob = (event.getClickedBlock().getLocation());
		cooldown.add(p.getName());
		if ("§2Zombie Spawner".equals(p.getItemInHand().getItemMeta().getDisplayName())) {
			Zombie zom = (Zombie) p.getWorld().spawnEntity(spawnmob.add(0, 1, 0), EntityType.ZOMBIE);
			zom.setTarget(null);
			zom.setBaby(false);
			zom.setCanPickupItems(false);
			zom.setCustomNameVisible(true);
			zom.setCustomName("§6§lSoups");
			// Both effects last Integer.MAX_VALUE ticks, so they never run out in practice.
			zom.addPotionEffect (new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, 999));
			zom.addPotionEffect (new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, -7));
			event.setCancelled(true);
		}if ("§8EnderCrystal Spawner".equals(p.getItemInHand().getItemMeta().getDisplayName())) {
			EnderCrystal cre = (EnderCrystal) p.getWorld().spawnEntity(spawnmob.add(0, 1, 0), EntityType.ENDER_CRYSTAL);
			cre.setFireTicks(0);
			event.setCancelled(true);
		}if ("§6Zombie Pigman Spawner".equals(p.getItemInHand().getItemMeta().getDisplayName())) {
			PigZombie pig = (PigZombie) p.getWorld().spawnEntity(spawnmob.add(0, 1, 0), EntityType.PIG_ZOMBIE);
			pig.setCanPickupItems(false);
			pig.setAngry(false);
			pig.setBaby(false);
			pig.setCustomNameVisible(true);
			pig.setCustomName("§6§lSoups");
			pig.setCustomNameVisible(true);
			pig.addPotionEffect (new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, 999));
			pig.addPotionEffect (new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, -7));
			event.setCancelled(true);
		}
		// Unlike the other branches, this one does not cancel the event; Main.interactCancelled
		// cancels it instead.
		if ("§bIron Golem Spawner".equals(p.getItemInHand().getItemMeta().getDisplayName())) {
			IronGolem gol = (IronGolem) p.getWorld().spawnEntity(spawnmob.add(0, 1, 0), EntityType.IRON_GOLEM );
			gol.setCanPickupItems(false);
			gol.setCustomName("§6§lSoups");
			gol.setCustomNameVisible(true);
			gol.setTarget(null);
			gol.setPlayerCreated(false);
			gol.addPotionEffect (new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, 999));
			gol.addPotionEffect (new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, -7));
		}
		if ("§fSnowman Spawner".equals(p.getItemInHand().getItemMeta().getDisplayName())) {
			Snowman s = (Snowman) p.getWorld().spawnEntity(spawnmob.add(0, 1, 0), EntityType.SNOWMAN);
			s.setCanPickupItems(false);
			s.setCustomName("§6§lSoups");
			s.setCustomNameVisible(true);
			s.addPotionEffect (new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, 999));
			s.addPotionEffect (new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, -7));
			event.setCancelled(true);
		}

		// Runs 60 ticks after the click. List.remove takes out one matching entry, so each click's
		// entry is removed once.
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
			public void run() {
				cooldown.remove(p.getName());
			}
		}, 60);
	}

	/**
	 * Any EnderCrystal opens the soup chest; there is no custom-name check, unlike the mob
	 * handlers.
	 */
	@EventHandler
	public void rightClickedCrystal(PlayerInteractEntityEvent event) {
		Player p = event.getPlayer();
		if (!((event.getRightClicked() instanceof EnderCrystal))) {
			return;
		}
		else {
			// The inventory has no holder, so it exists only as this view and is not saved
			// anywhere.
			Inventory v = Bukkit.createInventory(null, 54);
			// Mushroom soup does not stack, so each addItem fills one slot and the 54 calls leave
			// all 54 slots full.
			for(int i = 0; i < 54; i++) v.addItem(new ItemStack(Material.MUSHROOM_SOUP));

			p.openInventory(v);
			event.setCancelled(true);
			return;
		}

	}
	/**
	 * The null check must come before equalsIgnoreCase, which would throw on an untagged
	 * PigZombie. Cancelling stops the normal interaction once the chest opens.
	 */
	@EventHandler
	public void rightClickedPigZombie(PlayerInteractEntityEvent event) {
		Player p = event.getPlayer();
		if (!((event.getRightClicked() instanceof PigZombie))) {
			return;
		}else {
			PigZombie pz = (PigZombie) event.getRightClicked();
			String pn = pz.getCustomName();
			if (pz.getCustomName() == null) {
				return;
			}if (pn.equalsIgnoreCase("§6§lSoups")) {
				Inventory v = Bukkit.createInventory(null, 54);
				for (int i = 0; i < 54; i++) v.addItem(new ItemStack(Material.MUSHROOM_SOUP));
				p.openInventory(v);
				event.setCancelled(true);
				return;
			}
		}
	}
	/**
	 * Same tag check and soup chest as rightClickedPigZombie, for Snowmen.
	 */
	@EventHandler
	public void rightClickedSnowman(PlayerInteractEntityEvent event) {
		Player p = event.getPlayer();
		if (!((event.getRightClicked() instanceof Snowman))) {
			return;
		}else {
			Snowman vi = (Snowman) event.getRightClicked();
			String vn = vi.getCustomName();
			if (vi.getCustomName() == null) {
				return;
			}if (vn.equalsIgnoreCase("§6§lSoups")) {
				Inventory v = Bukkit.createInventory(null, 54);
				for (int i = 0; i < 54; i++) v.addItem(new ItemStack(Material.MUSHROOM_SOUP));
				p.openInventory(v);
				event.setCancelled(true);
				return;
			}
		}
	}
	/**
	 * Same tag check and soup chest as rightClickedPigZombie, for Zombies. When the remover is
	 * held, Main.removeZombie handles the same click as well.
	 */
	@EventHandler
	public void rightClickedZombie(PlayerInteractEntityEvent event) {
		Player p = event.getPlayer();
		if (!((event.getRightClicked() instanceof Zombie))) {
			return;
		}else {
			Zombie vi = (Zombie) event.getRightClicked();
			String vn = vi.getCustomName();
			if (vi.getCustomName() == null) {
				return;
			}if (vn.equalsIgnoreCase("§6§lSoups")) {
				Inventory v = Bukkit.createInventory(null, 54);
				for (int i = 0; i < 54; i++) v.addItem(new ItemStack(Material.MUSHROOM_SOUP));
				p.openInventory(v);
				event.setCancelled(true);
				return;
			}
		}
	}
	/**
	 * Same tag check and soup chest as rightClickedPigZombie, for Iron Golems.
	 */
	@EventHandler
	public void rightClickedIronGolem(PlayerInteractEntityEvent event) {
		Player p = event.getPlayer();
		if (!((event.getRightClicked() instanceof IronGolem))) {
			return;
		}else {
			IronGolem vi = (IronGolem) event.getRightClicked();
			String vn = vi.getCustomName();
			if (vi.getCustomName() == null) {
				return;
			}if (vn.equalsIgnoreCase("§6§lSoups")) {
				Inventory v = Bukkit.createInventory(null, 54);
				for (int i = 0; i < 54; i++) v.addItem(new ItemStack(Material.MUSHROOM_SOUP));
				p.openInventory(v);
				event.setCancelled(true);
				return;
			}
		}
	}
	/**
	 * Cancels every kind of damage to a tagged Zombie, so tagged zombies can only be removed
	 * through setHealth.
	 */
	@EventHandler
	public void damagedZombie(EntityDamageEvent e) {
		if ((!(e.getEntity() instanceof Zombie))) {
			return;
		}
		else {


			Zombie v = (Zombie) e.getEntity();
			String vName = v.getCustomName();
			// The call is made on the literal, so an unnamed zombie's null name simply gives false
			// and needs no separate check.
			if ("§6§lSoups".equalsIgnoreCase(vName))
			{
				e.setCancelled(true);
			}
		}
	}

	/**
	 * Same rule as damagedZombie, for PigZombies.
	 */
	@EventHandler
	public void damagedPigZombie(EntityDamageEvent e) {
		if ((!(e.getEntity() instanceof PigZombie))) {
			return;
		}
		else {
			PigZombie v = (PigZombie) e.getEntity();
			String vName = v.getCustomName();
			if ("§6§lSoups".equalsIgnoreCase(vName))
			{
				e.setCancelled(true);
			}
		}
	}

	/**
	 * Same rule as damagedZombie, for Snowmen.
	 */
	@EventHandler
	public void damagedSnowman(EntityDamageEvent e) {
		if ((!(e.getEntity() instanceof Snowman))) {
			return;
		}
		else {
			Snowman v = (Snowman) e.getEntity();
			String vName = v.getCustomName();
			if ("§6§lSoups".equalsIgnoreCase(vName))
			{
				e.setCancelled(true);
			}
		}
	}
	/**
	 * Same rule as damagedZombie, for Iron Golems.
	 */
	@EventHandler
	public void damagedIronGolem(EntityDamageEvent e) {
		if ((!(e.getEntity() instanceof IronGolem))) {
			return;
		}
		else {
			IronGolem v = (IronGolem) e.getEntity();
			String vName = v.getCustomName();
			if ("§6§lSoups".equalsIgnoreCase(vName))
			{
				e.setCancelled(true);
			}
		}
	}
	/**
	 * Cancels damage to every ender crystal, tagged or not, so hitting one cannot destroy it.
	 */
	@EventHandler
	public void damagedCrystal(EntityDamageEvent e) {
		if ((!(e.getEntity() instanceof EnderCrystal))) {
			return;
		}
		else {

			e.setCancelled(true);


		}
	}
	/**
	 * Cancels every EntityExplodeEvent on the server, from any source and not only crystals.
	 */
	@EventHandler
	public void exploded(EntityExplodeEvent event) {
		event.setCancelled(true);
	}
}
