/*
 * Adds mob-spawning and soup-chest items to a Bukkit plugin, and handles the player side of using
 * them. The msoup and mobsoup command labels either give the player the items or print an info
 * banner. Event handlers then match the item in hand by its exact display name. They stop those
 * items from acting normally on blocks, and the blaze-rod remover uses them to kill the mobs that
 * MobListener tagged with the custom name "§6§lSoups". MobListener is registered here, with this
 * plugin, and does the spawning.
 */
package me.rendavo;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowman;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	@Override
	public void onEnable(){
		// Main registers itself so its own handlers fire; MobListener is given the plugin so it
		// can schedule its delayed tasks.
		Bukkit.getPluginManager().registerEvents(this, this);
		Bukkit.getPluginManager().registerEvents(new MobListener(this), this);
	}
	/**
	 * The six items are built on every call, before the sender or label is checked. The items are
	 * later recognised only by their display-name strings, so each name set here must match,
	 * formatting codes included, the literals compared in both classes.
	 */
	public boolean onCommand(CommandSender sender, Command command, String cmd, String[] args) {
		ItemStack zombie = new ItemStack(Material.STICK);
		ItemMeta im = zombie.getItemMeta();
		im.setDisplayName("§2Zombie Spawner");
		zombie.setItemMeta(im);
		
		ItemStack crystal = new ItemStack(Material.EYE_OF_ENDER);
		ItemMeta im1 = crystal.getItemMeta();
		im1.setDisplayName("§8EnderCrystal Spawner");
		crystal.setItemMeta(im1);
		
		ItemStack pzombie = new ItemStack(Material.GOLD_NUGGET);
		ItemMeta im2 = pzombie.getItemMeta();
		im2.setDisplayName("§6Zombie Pigman Spawner");
		pzombie.setItemMeta(im2);
		
		ItemStack snow = new ItemStack(Material.SNOW_BALL);
		ItemMeta im4 = snow.getItemMeta();
		im4.setDisplayName("§fSnowman Spawner");
		snow.setItemMeta(im4);
		
		ItemStack iron = new ItemStack(Material.IRON_INGOT);
		ItemMeta im5 = iron.getItemMeta();
		im5.setDisplayName("§bIron Golem Spawner");
		iron.setItemMeta(im5);
		
		ItemStack remove = new ItemStack(Material.BLAZE_ROD);
		ItemMeta im3 = remove.getItemMeta();
		im3.setDisplayName("§cREMOVER");
		remove.setItemMeta(im3);
		
		
		// A console or other non-player sender gets false, which Bukkit treats as failed usage.
		if (!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		if (cmd.equalsIgnoreCase("msoup")) 
        	if(p.hasPermission("ess.mobsoup")){
        		// Clearing first makes addItem fill from slot 0, so the five spawners land in
        		// slots 0–4, and setItem puts the remover in slot 8 whatever was there.
        		p.getInventory().clear();
        		p.getInventory().addItem(zombie);
        		p.getInventory().addItem(crystal);
        		p.getInventory().addItem(pzombie);
        		p.getInventory().addItem(snow);
        		p.getInventory().addItem(iron);
        		p.getInventory().setItem(8, remove);

        	} if (cmd.equalsIgnoreCase("mobsoup")) {
        			p.sendMessage(" ");
        			p.sendMessage("§b§kIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIII§6§lMobSoup§b§kIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIII");
        			p.sendMessage(" ");
        			p.sendMessage("                     §cPlugin created by §fExampleAuthor");
        			p.sendMessage("                                 §cVersion: §f1.0");
        			p.sendMessage(" ");
        			p.sendMessage("§b§kIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIII§6§lMobSoup§b§kIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIII");
        			p.sendMessage(" ");
        	}


		return true;
		}
	/**
	 * Cancels block clicks made while holding any of the six plugin items, so they don't act as
	 * ordinary sticks, snowballs or eyes of ender. MobListener.interactItem still runs, because it
	 * does not skip cancelled events. That is why the Iron Golem Spawner, which interactItem does
	 * not cancel itself, is still cancelled.
	 */
	@EventHandler
	public void interactCancelled(PlayerInteractEvent event) {
		Player p = event.getPlayer();
		// An empty hand has no item meta, so the handler returns before any getDisplayName call.
		if (p.getItemInHand().getItemMeta() == null) return;
		if ("§2Zombie Spawner".equals(p.getItemInHand().getItemMeta().getDisplayName())) event.setCancelled(true);
		if ("§8EnderCrystal Spawner".equals(p.getItemInHand().getItemMeta().getDisplayName())) event.setCancelled(true);
        if ("§6Zombie Pigman Spawner".equals(p.getItemInHand().getItemMeta().getDisplayName()))event.setCancelled(true);
        if ("§cREMOVER".equals(p.getItemInHand().getItemMeta().getDisplayName()))event.setCancelled(true);
        if ("§fSnowman Spawner".equals(p.getItemInHand().getItemMeta().getDisplayName()))event.setCancelled(true);
        if ("§bIron Golem Spawner".equals(p.getItemInHand().getItemMeta().getDisplayName()))event.setCancelled(true);
        
	}
	
	/**
	 * Kills a right-clicked Zombie only when the player holds the remover and the zombie carries
	 * the "§6§lSoups" tag, compared without case. Untagged zombies are ignored.
	 */
	@EventHandler
    public void removeZombie(PlayerInteractEntityEvent event) {
            Player p = event.getPlayer();
            if (p.getItemInHand().getItemMeta() == null) return;
              if (("§cREMOVER".equals(p.getItemInHand().getItemMeta().getDisplayName())) && (event.getRightClicked() instanceof Zombie)) {
        		  Zombie v = (Zombie) event.getRightClicked();
        		  String vn = v.getCustomName();
        		  if (v.getCustomName() == null) {
        			  return;
        		}
        		 if (vn.equalsIgnoreCase("§6§lSoups")) {
        			 // Setting health to zero is not an EntityDamageEvent, so the kill gets past
        			 // MobListener.damagedZombie, which cancels all damage to tagged zombies.
        			 v.setHealth(0);
        		 }
               }
      }
	
	/**
	 * Same rule as removeZombie, for tagged PigZombies.
	 */
	@EventHandler
    public void removePigZombie(PlayerInteractEntityEvent event) {
            Player p = event.getPlayer();
            if (p.getItemInHand().getItemMeta() == null) return;
              if (("§cREMOVER".equals(p.getItemInHand().getItemMeta().getDisplayName())) && (event.getRightClicked() instanceof PigZombie)) {
        		  PigZombie v = (PigZombie) event.getRightClicked();
        		  String vn = v.getCustomName();
        		  if (v.getCustomName() == null) {
        			  return;
        		}
        		 if (vn.equalsIgnoreCase("§6§lSoups")) {
        			 v.setHealth(0);
        		 }
               }
      }
	/**
	 * Same rule as removeZombie, for tagged Snowmen.
	 */
	@EventHandler
    public void removeSnowman(PlayerInteractEntityEvent event) {
            Player p = event.getPlayer();
            if (p.getItemInHand().getItemMeta() == null) return;
              if (("§cREMOVER".equals(p.getItemInHand().getItemMeta().getDisplayName())) && (event.getRightClicked() instanceof Snowman)) {
        		  Snowman v = (Snowman) event.getRightClicked();
        		  String vn = v.getCustomName();
        		  if (v.getCustomName() == null) {
        			  return;
        		}
        		 if (vn.equalsIgnoreCase("§6§lSoups")) {
        			 v.setHealth(0);
        		 }
               }
      }
	/**
	 * Same rule as removeZombie, for tagged Iron Golems.
	 */
	@EventHandler
    public void removeIronGolem(PlayerInteractEntityEvent event) {
            Player p = event.getPlayer();
            if (p.getItemInHand().getItemMeta() == null) return;
              if (("§cREMOVER".equals(p.getItemInHand().getItemMeta().getDisplayName())) && (event.getRightClicked() instanceof IronGolem)) {
        		  IronGolem v = (IronGolem) event.getRightClicked();
        		  String vn = v.getCustomName();
        		  if (v.getCustomName() == null) {
        			  return;
        		}
        		 if (vn.equalsIgnoreCase("§6§lSoups")) {
        			 v.setHealth(0);
        		 }
               }
      }
	/**
	 * Cancels the remover's block and air clicks and closes any open inventory for the player.
	 */
	@EventHandler
	public void interactRemover(PlayerInteractEvent event) {
		Player p = event.getPlayer();	
		if (p.getItemInHand().getItemMeta() == null) return;
		if ("§cREMOVER".equals(p.getItemInHand().getItemMeta().getDisplayName())) {
			event.setCancelled(true);
            p.closeInventory();
		}
	}
	

	
	
}
