/*
 * Toggles one online player's display name in the plugin's shared mute list. For example, /mute
 * Steve adds Steve if he is absent, and a second /mute Steve removes him; both the sender and the
 * target are told. ChatListener cancels that player's chat while the name is listed.
 */
package me.selretia.kjustshutup;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MuteCommand implements CommandExecutor {

    @SuppressWarnings("unused")
    private KJustShutUp plugin;

    public MuteCommand(KJustShutUp plugin) {
        this.plugin = plugin;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        Player target = null;

        // Because && binds tighter than ||, ops pass this check for any command name, while others
        // need both the mute command and kjustshutup.mute.
        if (cmd.getName().equalsIgnoreCase("mute") && sender.hasPermission("kjustshutup.mute") || sender.isOp()) {
            // Only look up the target when exactly one argument was given; it stays null if the player is offline
            target = args.length == 1 ? Bukkit.getServer().getPlayer(args[0]) : null;

            if (args.length == 1 && target != null && !KJustShutUp.getInstance().mute.contains(target.getDisplayName())) {
                KJustShutUp.getInstance().mute.add(target.getDisplayName());
                sender.sendMessage(ChatColor.GREEN + target.getDisplayName() + " has been muted!");
                target.sendMessage(ChatColor.GREEN + "You have been muted!");
            }

            else if (args.length == 1 && target != null && KJustShutUp.getInstance().mute.contains(target.getDisplayName())) {
                KJustShutUp.getInstance().mute.remove(target.getDisplayName());
                sender.sendMessage(ChatColor.GREEN + target.getDisplayName() + " has been unmuted!");
                target.sendMessage(ChatColor.GREEN + "You have been unmuted!");
            }
        }

        // Returning false, as every path here does, makes Bukkit also show the command's usage
        // text.
        return false;

    }

}
