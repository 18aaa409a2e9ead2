package org.bukkit.command;

// Bukkit stand-in.
public interface CommandSender {
	String getName();
	boolean isOp();
	boolean hasPermission(String permission);
	void sendMessage(String message);
}
