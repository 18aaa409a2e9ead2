package org.bukkit;

// Bukkit stand-in.
public enum Material {
	ENDER_CHEST, CHEST
}
