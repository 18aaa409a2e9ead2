package org.bukkit.event.block;

// Bukkit stand-in.
public enum Action {
	/**
	 * Bukkit also has air clicks and PHYSICAL.
	 */
	RIGHT_CLICK_BLOCK, LEFT_CLICK_BLOCK
}
