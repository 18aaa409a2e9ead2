package me.selretia.kjustshutup;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MuteItCommand implements CommandExecutor {

	private ChatManagement plugin;

	public MuteItCommand(ChatManagement plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		CommandSender send = sender;
		if (cmd.getName().equalsIgnoreCase("cc-reload")
				&& (send.hasPermission("cc.reload") || send.isOp())) {
			plugin.reloadConfig();
			send.sendMessage(ChatColor.GREEN + "ChatControl has been reloaded!");
		} else if (cmd.getName().equalsIgnoreCase("silence")
				&& (send.hasPermission("cc.silence") || send.isOp())) {
			boolean muted = plugin.getConfig().getString("ChatManagement.muted").equalsIgnoreCase("true");
			plugin.getConfig().set("ChatManagement.muted", String.valueOf(!muted));
			plugin.saveConfig();
			String message = plugin.getConfig().getString(muted ? "ChatManagement.unmute-message" : "ChatManagement.mute-message");
			for (Player player : plugin.getServer().getOnlinePlayers()) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', message.replace("%player", send.getName())));
			}
		}
		return true;
	}
}
