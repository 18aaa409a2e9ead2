/*
 * Cancels chat from players who lack op and the kjustshutup.chat permission while the config key
 * kJustShutUp.muted reads true. It also cancels chat from anyone whose display name is in the
 * plugin's shared mute list, which MuteCommand toggles.
 */
package me.selretia.kjustshutup;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

    private KJustShutUp plugin;

    public ChatListener(KJustShutUp plugin) {
        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onPlayerChat(AsyncPlayerChatEvent e) {

        if (!e.getMessage().toLowerCase().startsWith("/") && !e.getMessage().toLowerCase().equals("/")) {
            if (!(e.getPlayer().isOp()) && !(e.getPlayer().hasPermission("kjustshutup.chat"))) {
                // Only the string true, in any case, cancels the message; any other value lets it
                // through.
                if (!plugin.getConfig().getString("kJustShutUp.muted").equalsIgnoreCase("false")) {
                    if (plugin.getConfig().getString("kJustShutUp.muted").equalsIgnoreCase("true")) {
                        e.setCancelled(true);
                        e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("kJustShutUp.muted-message")));
                    }
                }
            }
        }

        // This check also applies to ops and permission holders.
        if (KJustShutUp.getInstance().mute.contains(e.getPlayer().getDisplayName())) {
            e.getPlayer().sendMessage(ChatColor.GREEN + "You can't speak while muted!");
            e.setCancelled(true);
        }
    }
}
