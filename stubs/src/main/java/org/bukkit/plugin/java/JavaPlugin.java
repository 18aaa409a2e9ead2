package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

// Bukkit stand-in.
public abstract class JavaPlugin {
	private FileConfiguration config;

	public abstract void onEnable();
	public abstract void onDisable();
	public Server getServer() { return Bukkit.getServer(); }
	public Logger getLogger() { return getServer().logger; }
	public Command getCommand(String name) { return getServer().getPluginCommand(name); }
	/**
	 * Skips the jar's config.yml, which Bukkit loads as defaults.
	 */
	public void reloadConfig() { config = new FileConfiguration(new File(getServer().dataFolder, "config.yml")); }
	public void saveConfig() { config.save(); }
	public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }
}
