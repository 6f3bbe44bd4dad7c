/*
 * Teleports a player, with no arguments, to their bed spawn if one is set, and otherwise to the
 * spawn of the world named "world". Any argument produces the invalid-arguments text, and a
 * non-player sender gets nothing but a false return.
 */
package net.tellaro.commands;

import java.util.Objects;

import net.tellaro.main.TellaRo;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandHome implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		if(sender instanceof Player) {
			if(args.length == 0) {
				// getBedSpawnLocation returns null when the player has no valid bed spawn, which
				// selects the world-spawn fallback.
				if(((Player) sender).getBedSpawnLocation() != null) {
					((Player) sender).teleport(Objects.requireNonNull(((Player) sender).getBedSpawnLocation()));
				} else {
					((Player) sender).teleport(Objects.requireNonNull(Bukkit.getWorld("world")).getSpawnLocation());
				}
				// If no world is loaded under the name "world", Objects.requireNonNull in the
				// fallback throws a NullPointerException.
				return true;
			}
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(TellaRo.getPlugin().getConfig().getString("general.invalid-args"))));
		}
		return false;
	}
}
