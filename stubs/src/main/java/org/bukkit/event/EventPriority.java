package org.bukkit.event;

// Bukkit stand-in.
public enum EventPriority {
	NORMAL, MONITOR
}
