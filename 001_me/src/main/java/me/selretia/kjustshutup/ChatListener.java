/*
 * Blocks chat in two ways: a server-wide mute read from the plugin config, and a per-player mute
 * list kept on the plugin instance.
 */
package me.selretia.kjustshutup;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

	private ChatManagement plugin;

	public ChatListener(ChatManagement plugin) {
		this.plugin = plugin;
	}

	@EventHandler(priority = EventPriority.MONITOR)
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		// Messages starting with a slash skip the global mute check, but the per-player check
		// below still runs for them.
		if (e.getMessage().toLowerCase().startsWith("/")
				|| e.getMessage().toLowerCase().equals("/")) {

		} else if (!e.getPlayer().isOp()
				&& !e.getPlayer().hasPermission("chatmanagement.chat")) {
			// Only "true" or "false" in any letter case matter here, and any other text leaves
			// chat open.
			if (plugin.getConfig().getString("ChatManagement.muted")
					.equalsIgnoreCase("false")) {

			} else if (plugin.getConfig().getString("ChatManagement.muted")
					.equalsIgnoreCase("true")) {
				e.setCancelled(true);
				e.getPlayer()
						.sendMessage(
								ChatColor.translateAlternateColorCodes('&',
										plugin.getConfig().getString(
												"ChatManagement.muted-message")));
			}
		}

		// Matches on display name, so a player whose display name changes after muting no longer
		// matches the list.
		if (ChatManagement.getInstance().mute
				.contains(e.getPlayer().getDisplayName())) {
			e.getPlayer().sendMessage(
					ChatColor.GREEN + "You can't speak while muted!");
			e.setCancelled(true);
		}

	}
}
