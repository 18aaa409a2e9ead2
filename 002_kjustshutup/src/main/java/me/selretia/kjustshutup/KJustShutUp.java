/*
 * Plugin entry point: on enable it publishes itself as the static instance, wires the mute,
 * silence and clearchat commands and the chat listener, then fills in missing config defaults.
 * ChatListener and MuteCommand reach the shared mute list through getInstance, which returns null
 * after disable.
 */
package me.selretia.kjustshutup;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.java.JavaPlugin;

public class KJustShutUp extends JavaPlugin {

    private static KJustShutUp instance;
    /**
     * Holds display names, matched exactly by ChatListener and MuteCommand; the list is never
     * written to the config.
     */
    public ArrayList<String> mute = new ArrayList<String>();

    @Override
    public void onDisable() {

        getLogger().info("kJustShutUp has been disabled!");
        instance = null;
    }

    @Override
    public void onEnable() {

        instance = this;
        getLogger().info("kJustShutUp has been enabled!");
        register();

        getConfig().addDefault("kJustShutUp.muted", "false");
        getConfig().addDefault("kJustShutUp.mute-message", "&aThe chat was muted by %player");
        getConfig().addDefault("kJustShutUp.unmute-message", "&aThe chat was unmuted by %player");
        getConfig().addDefault("kJustShutUp.muted-message", "&cThe chat is currently muted!");
        // copyDefaults adds only the keys that are missing, so saveConfig keeps values a server
        // owner already set.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }

    public void register() {
        getCommand("mute").setExecutor(new MuteCommand(this));
        getCommand("silence").setExecutor(new MuteItCommand(this));
        getCommand("clearchat").setExecutor(new ClearChatCommands(this));
        getServer().getPluginManager().registerEvents(new ChatListener(this), this);
    }

    public static void getCommand(String command, CommandExecutor executor) {
        Bukkit.getServer().getPluginCommand(command).setExecutor(executor);
    }

    public static KJustShutUp getInstance() {

        return instance;
    }
}
