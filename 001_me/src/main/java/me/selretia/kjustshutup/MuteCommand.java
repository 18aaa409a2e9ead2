/*
 * Toggles a named online player in the plugin's mute list: one call mutes, the next unmutes, and
 * both the sender and the target are told.
 */
package me.selretia.kjustshutup;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MuteCommand implements CommandExecutor {

	private ChatManagement plugin;

	public MuteCommand(ChatManagement plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		Player target = null;
		// && binds tighter than ||, so ops pass for any command routed here, while others need
		// both the mute command and cc.mute.
		if (cmd.getName().equalsIgnoreCase("mute")
				&& sender.hasPermission("cc.mute") || sender.isOp()) {
			target = args.length == 1 ? Bukkit.getServer().getPlayer(args[0]) : null;
			// no argument or the named player is not online
			if (target == null) {
				// Returning false makes Bukkit show the command's usage text.
				return false;
			}
			// Whether the display name is already present decides which way the toggle goes.
			if (args.length == 1
					&& !ChatManagement.getInstance().mute.contains(target
							.getDisplayName())) {
				ChatManagement.getInstance().mute.add(target.getDisplayName());
				sender.sendMessage(ChatColor.GREEN + target.getDisplayName()
						+ " has been muted!");
				target.sendMessage(ChatColor.GREEN + "You have been muted!");
			} else if (args.length == 1
					&& ChatManagement.getInstance().mute.contains(target
							.getDisplayName())) {
				ChatManagement.getInstance().mute.remove(target.getDisplayName());
				sender.sendMessage(ChatColor.GREEN + target.getDisplayName()
						+ " has been unmuted!");
				target.sendMessage(ChatColor.GREEN + "You have been unmuted!");

			}

		}
		// Reached on every path, including after a toggle.
		return false;
	}
}
