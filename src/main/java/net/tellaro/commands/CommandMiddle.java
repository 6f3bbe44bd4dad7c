/*
 * Moves a player to the center of the block column they stand on, keeping height, yaw and pitch.
 * It only acts for a player sender with the permission and no arguments; otherwise it sends a
 * configured message.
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

public class CommandMiddle implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
        if (sender instanceof Player) {
            if (sender.hasPermission("minecraft.command.middle")) {
                if (args.length == 0) {
                    Player p = (Player) sender;
                    Location l = p.getLocation();

                    // Flooring rather than casting handles negative coordinates: x = -3.2 floors
                    // to -4, centering at -3.5, where a cast would give -3 and -2.5.
                    int x = (int) Math.floor(l.getX());
                    int z = (int) Math.floor(l.getZ());

                    p.teleport(new Location(l.getWorld(), x + 0.5, l.getY(), z + 0.5, l.getYaw(), l.getPitch()));
                    p.sendMessage("You have been teleported to the middle of the block you are on");
                    return true;
                }  else {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(TellaRo.getPlugin().getConfig().getString("general.invalid-args"))));
                }
            } else {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(TellaRo.getPlugin().getConfig().getString("general.no-permission"))));
            }
        }
        // Console senders get no reply, and failures return false, which lets Bukkit show the
        // command's usage text.
        return false;
    }
}
