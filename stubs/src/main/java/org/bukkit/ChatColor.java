package org.bukkit;

// Bukkit stand-in.
public enum ChatColor {
	GREEN;

	public String toString() { return "\u00a7a"; }

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll("\\" + altColorChar + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
