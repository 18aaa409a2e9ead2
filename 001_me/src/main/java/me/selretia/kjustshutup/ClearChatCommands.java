/*
 * For a sender with cc.clearchat or op, sends every online player 100 empty lines and then a green
 * line naming the sender.
 */
package me.selretia.kjustshutup;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChatCommands implements CommandExecutor {

	private ChatManagement plugin;

	public ClearChatCommands(ChatManagement plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (sender.hasPermission("cc.clearchat") || sender.isOp()) {
			for (Player player : plugin.getServer().getOnlinePlayers()) {
				for (int i = 0; i < 100; i++) {
					player.sendMessage("");
				}
				player.sendMessage(ChatColor.GREEN + "The chat was cleared by "
						+ sender.getName() + "!");
			}
		}
		// True in every case, so a refused sender gets no reply, not even usage text.
		return true;
	}
}
