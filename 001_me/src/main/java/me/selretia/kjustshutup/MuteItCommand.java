/*
 * Handles cc-reload, which rereads the config, and silence, which flips ChatManagement.muted,
 * saves it and tells every online player. Each branch needs its permission or op; otherwise
 * nothing happens and true is returned.
 */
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
		if (cmd.getName().equalsIgnoreCase("cc-reload")
				&& (sender.hasPermission("cc.reload") || sender.isOp())) {
			plugin.reloadConfig();
			sender.sendMessage(ChatColor.GREEN + "ChatControl has been reloaded!");
		} else if (cmd.getName().equalsIgnoreCase("silence")
				&& (sender.hasPermission("cc.silence") || sender.isOp())) {
			// The flag is stored as the text true or false and compared ignoring case.
			boolean muted = plugin.getConfig().getString("ChatManagement.muted").equalsIgnoreCase("true");
			plugin.getConfig().set("ChatManagement.muted", String.valueOf(!muted));
			plugin.saveConfig();
			// muted is the old value, so muting picks mute-message and unmuting picks
			// unmute-message; %player then becomes the sender's name.
			String message = plugin.getConfig().getString(muted ? "ChatManagement.unmute-message" : "ChatManagement.mute-message");
			for (Player player : plugin.getServer().getOnlinePlayers()) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', message.replace("%player", sender.getName())));
			}
		}
		return true;
	}
}
