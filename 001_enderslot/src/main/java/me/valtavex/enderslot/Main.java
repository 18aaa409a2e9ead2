/*
 * Gives each player a private ender chest whose size depends on permissions. Right-clicking an
 * ender chest block is cancelled, and a custom inventory opens in its place. The event handler
 * chooses sizes by permission, and getChest lazily builds one inventory per row count and keeps it
 * for that player. Because the stored inventory is reused, items stay put between openings, but
 * only in this object's map.
 */
package me.valtavex.enderslot;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	public static Inventory enderone = Bukkit.createInventory(null, 9, "EnderChest");
	public static Inventory endertwo = Bukkit.createInventory(null, 18, "EnderChest");
	public static Inventory enderthree = Bukkit.createInventory(null, 27, "EnderChest");
	public static Inventory enderfour = Bukkit.createInventory(null, 36, "EnderChest");
	public static Inventory enderfive = Bukkit.createInventory(null, 45, "EnderChest");
	public static Inventory endersix = Bukkit.createInventory(null, 54, "EnderChest");
	
	/**
	 * Keyed by player UUID. Each array has six slots, and index rows-1 holds that player's
	 * inventory of rows*9 slots.
	 */
	private final Map<UUID, Inventory[]> chests = new HashMap<UUID, Inventory[]>();
	
	/**
	 * rows must be 1 to 6. For example, rows 3 reads index 2, creates a 27-slot inventory on the
	 * first request, and returns that same object on later requests.
	 */
	private Inventory getChest(Player player, int rows) {
		Inventory[] inventories = chests.get(player.getUniqueId());
		if (inventories == null) {
			inventories = new Inventory[6];
			chests.put(player.getUniqueId(), inventories);
		}
		if (inventories[rows - 1] == null) {
			inventories[rows - 1] = Bukkit.createInventory(null, rows * 9, "EnderChest");
		}
		return inventories[rows - 1];
	}
	
	public void onEnable() {
		getLogger().info("JumboChest has been enabled!");
		Bukkit.getPluginManager().registerEvents(this, this);
	}
	public void onDisable() {
		getLogger().info("JumboChest has been disabled!");
	}
	
	@EventHandler
	public void onOpen(PlayerInteractEvent e) {
		final Player player = e.getPlayer();
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getType().equals(Material.ENDER_CHEST)) {
			// Cancelling stops the vanilla ender chest from opening alongside the custom one.
			e.setCancelled(true);
			
			// The checks are independent rather than else-if, so a player with several permissions
			// has each chest opened in turn and ends up viewing the last, largest one.
			if(player.hasPermission("jc.ender.one")) {
				player.openInventory(getChest(player, 1));
			}
			if(player.hasPermission("jc.ender.two")){
				player.openInventory(getChest(player, 2));
			}
			if(player.hasPermission("jc.ender.three")){
				player.openInventory(getChest(player, 3));
			}
			if(player.hasPermission("jc.ender.four")){
				player.openInventory(getChest(player, 4));
			}
			if(player.hasPermission("jc.ender.five")){
				player.openInventory(getChest(player, 5));
			}
			if(player.hasPermission("jc.ender.six")){
				player.openInventory(getChest(player, 6));
			}
		}
	}
}
