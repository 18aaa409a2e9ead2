package me.selretia.kjustshutup;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MuteItCommand implements CommandExecutor {

    private KJustShutUp plugin;

    public MuteItCommand(KJustShutUp plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        CommandSender send = sender;

        if (cmd.getName().equalsIgnoreCase("silence") && (send.hasPermission("kjustshutup.silence") || send.isOp())) {
            boolean muted = plugin.getConfig().getString("kJustShutUp.muted").equalsIgnoreCase("true");
            plugin.getConfig().set("kJustShutUp.muted", String.valueOf(!muted));
            plugin.saveConfig();

            String message = plugin.getConfig().getString(muted ? "kJustShutUp.unmute-message" : "kJustShutUp.mute-message");
            for (Player player : plugin.getServer().getOnlinePlayers()) {
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', message.replace("%player", send.getName())));
            }
        }

        return true;
    }
}
