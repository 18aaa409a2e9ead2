package org.bukkit.entity;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

// Bukkit stand-in.
public class Player implements CommandSender {
	private final String name;
	private final List<String> permissions;

	public Player(String name, List<String> permissions) { this.name = name; this.permissions = permissions; }
	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
	public boolean isOp() { return permissions.contains("op"); }
	/**
	 * Ops pass every check here; Bukkit denies ops a permission whose default is false.
	 */
	public boolean hasPermission(String permission) { return isOp() || permissions.contains(permission); }
	public void sendMessage(String message) { Bukkit.getServer().out.println("[" + name + "] " + message); }
	public void openInventory(Inventory inventory) { sendMessage("opens " + inventory); }
}
