/*
 * For the silence command, run by a sender with kjustshutup.silence or op, flips
 * kJustShutUp.muted, saves the config and broadcasts a message; anything else does nothing.
 */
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

        if (cmd.getName().equalsIgnoreCase("silence") && (sender.hasPermission("kjustshutup.silence") || sender.isOp())) {
            // The flag is text; only true, in any letter case, counts as muted.
            boolean muted = plugin.getConfig().getString("kJustShutUp.muted").equalsIgnoreCase("true");
            plugin.getConfig().set("kJustShutUp.muted", String.valueOf(!muted));
            plugin.saveConfig();

            // Chosen by the old value, so muting sends mute-message; %player becomes the sender's
            // name, then & codes turn into colours.
            String message = plugin.getConfig().getString(muted ? "kJustShutUp.unmute-message" : "kJustShutUp.mute-message");
            for (Player player : plugin.getServer().getOnlinePlayers()) {
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', message.replace("%player", sender.getName())));
            }
        }

        return true;
    }
}
