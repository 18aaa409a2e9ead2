package org.bukkit.inventory;

// Bukkit stand-in.
public class Inventory {
	private static int count;
	private final int size, number = ++count;
	private final String title;

	public Inventory(int size, String title) { this.size = size; this.title = title; }
	public String toString() { return title + " #" + number + " (" + size + " slots)"; }
}
