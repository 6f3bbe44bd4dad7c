/*
 * Moves a player who has the top permission to the block above the highest block in their column,
 * keeping their facing and centring them on that block. Only a player sender with no arguments is
 * moved; other senders return false, and players who pass arguments get the configured
 * invalid-args text.
 */
package net.tellaro.commands;

import java.util.Objects;

import net.tellaro.main.TellaRo;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandTop implements CommandExecutor {
    public boolean onCommand (CommandSender sender, Command cmd, String alias, String[] args) {
        // Permission checks
        if (sender instanceof Player) {
            if (sender.hasPermission("minecraft.command.top")) {
                // Teleports the player to the highest block at their location, keeping their view direction
                if (args.length == 0) {
                    Player p = (Player) sender;
                    Location l = p.getLocation();
                    // The first teleport goes one block above the highest block at the current x
                    // and z. A block's location is its corner and carries no yaw or pitch.
                    p.teleport(p.getWorld().getHighestBlockAt(l).getLocation().add(0, 1, 0));
                    Location l2 = p.getLocation();
                    // The second teleport restores the yaw and pitch saved in l before the first
                    // teleport.
                    p.teleport(new Location(p.getWorld(), l2.getX(), l2.getY(), l2.getZ(), l.getYaw(), l.getPitch()));
                    l = p.getLocation();
                    // Centres on the block by flooring and adding 0.5, so x = -3.7 floors to -4
                    // and becomes -3.5, and 12.2 becomes 12.5.
                    int x = (int) Math.floor(l.getX());
                    int z = (int) Math.floor(l.getZ());
                    p.teleport(new Location(p.getWorld(), x + 0.5, l.getY(), z + 0.5, l.getYaw(), l.getPitch()));
                    p.sendMessage("You have been teleported to the highest block at your location");
                    return true;
                }

                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(TellaRo.getPlugin().getConfig().getString("general.invalid-args"))));
            } else {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(TellaRo.getPlugin().getConfig().getString("general.no-permission"))));
            }
        }
        // Non-player senders, and players who have already been sent an error message, return
        // false.
        return false;
    }
}
