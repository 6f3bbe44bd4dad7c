/*
 * Shows a ranked list for kills, deaths or logins. It works only when the configured storage type
 * is MySQL. A permitted player names one category, sees a coloured header, and then receives each
 * line returned by mySql.getTopPlayer. Any other storage type sends every sender a compatibility
 * notice instead. A console sender with MySQL storage gets no output and a false return.
 */
package net.tellaro.commands;

import java.util.Objects;

import net.tellaro.main.TellaRo;
import net.tellaro.util.mySql;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandLeaderboard implements CommandExecutor {


	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		// The general.storage-type key must be set, because its value is compared directly and a
		// missing key throws a NullPointerException.
		if(TellaRo.getPlugin().getConfig().getString("general.storage-type").equalsIgnoreCase("mysql")) {
			if (sender instanceof Player) {
				if(sender.hasPermission("minecraft.command.leaderboard")) {
					// Exactly one argument is accepted, and it must be one of the three categories
					// in any case.
					if (args.length == 1 && (args[0].equalsIgnoreCase("kills") || args[0].equalsIgnoreCase("deaths") || args[0].equalsIgnoreCase("logins"))) {
						sender.sendMessage(" ");
						// The header colour depends on the category. For example, "Kills" produces
						// a bold green "KILLS LEADERBOARD" followed by a grey colon.
						switch(args[0].toLowerCase()){
							case "kills":
								sender.sendMessage("" + ChatColor.GREEN + ChatColor.BOLD + args[0].toUpperCase() + " LEADERBOARD" + ChatColor.GRAY + ":");
								break;

							case "deaths":
								sender.sendMessage("" + ChatColor.DARK_AQUA + ChatColor.BOLD + args[0].toUpperCase() + " LEADERBOARD" + ChatColor.GRAY + ":");
								break;

							case "logins":
								sender.sendMessage("" + ChatColor.GOLD + ChatColor.BOLD + args[0].toUpperCase() + " LEADERBOARD" + ChatColor.GRAY + ":");
								break;
						}
						// The argument is passed on exactly as typed, not lower-cased, and each
						// returned string is sent as its own chat line between blank spacer lines.
						for(String s : mySql.getTopPlayer(args[0])){

							sender.sendMessage(s);
						}
						sender.sendMessage(" ");
						return true;
					}
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(TellaRo.getPlugin().getConfig().getString("general.invalid-args"))));
				} else {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(TellaRo.getPlugin().getConfig().getString("general.no-permission"))));
				}
			}
		} else {
			// This notice reaches any sender, console included, and the command still returns
			// false.
			sender.sendMessage(ChatColor.RED + "PDC is not compatible with leaderboards! If you are a server admin and wish to use leaderboards, please change storage-type to MySQL.");
		}
		return false;
	}

}
