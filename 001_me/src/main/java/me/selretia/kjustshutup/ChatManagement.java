/*
 * Plugin entry point. It holds the per-player mute list and a static self-reference, wires the
 * mute, silence, reload and clear-chat commands plus the chat listener, and seeds the config
 * defaults the listener reads.
 */
package me.selretia.kjustshutup;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatManagement extends JavaPlugin {

	/**
	 * Display names of muted players. MuteCommand adds and removes entries, and ChatListener reads
	 * them through getInstance.
	 */
	public ArrayList<String> mute = new ArrayList<String>();
	private static ChatManagement instance;

	@Override
	public void onDisable() {
		getLogger().info("ChatControl has been disabled!");
		// After this, getInstance returns null.
		instance = null;
	}

	@Override
	public void onEnable() {
		// Set before register so that handlers calling getInstance never see null.
		instance = this;
		getLogger().info("ChatControl has been enabled!");
		register();
		getConfig().addDefault("ChatManagement.muted", "false");
		getConfig().addDefault("ChatManagement.mute-message",
				"&aThe chat was muted by %player");
		getConfig().addDefault("ChatManagement.unmute-message",
				"&aThe chat was unmuted by %player");
		getConfig().addDefault("ChatManagement.muted-message",
				"&cThe chat is currently muted!");
		// copyDefaults writes any missing default keys and saveConfig persists them, so an
		// existing muted value is kept.
		getConfig().options().copyDefaults(true);
		saveConfig();
	
	}

	public void register() {
		getCommand("mute").setExecutor(new MuteCommand(this));
		getCommand("cc-reload").setExecutor(new MuteItCommand(this));
		getCommand("silence").setExecutor(new MuteItCommand(this));
		getCommand("clearchat").setExecutor(new ClearChatCommands(this));
		getServer().getPluginManager().registerEvents(new ChatListener(this),
				this);
	}

	public static void getCommand(String command, CommandExecutor commandexecutor) {
		Bukkit.getServer().getPluginCommand(command).setExecutor(commandexecutor);
		
	}

	public static ChatManagement getInstance() {
		return instance;
	}
}
