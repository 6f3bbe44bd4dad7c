/*
 * Handles the heal command by setting a player's health to a fixed 20. It can target the sender, a
 * named online player, or every online player via "*". The console must give exactly one argument.
 * A player needs the heal permission and may give zero or one argument. True is returned only
 * after healing.
 */
package net.tellaro.commands;

import java.util.Objects;

import net.tellaro.main.TellaRo;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class CommandHeal implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		if(sender instanceof ConsoleCommandSender){
			// From the console, zero arguments or more than one argument fall straight through to
			// the invalid-arguments text.
			if(args.length == 1) {
				Player p = Bukkit.getPlayer(args[0]);
				if (p != null && p.isOnline()) {
					// Health is measured in half-hearts, so 20 is ten hearts, the default player
					// maximum. Status effects and hunger are not touched.
					p.setHealth(20);
					p.sendMessage("You have been healed");
					return true;
				} else if (args[0].equals("*")) {
					for(Player pp : Bukkit.getOnlinePlayers()){
						pp.setHealth(20);
						pp.sendMessage("You have been healed");
					}
					return true;
				}
				sender.sendMessage(ChatColor.RED + "Player is invalid or offline");
			}
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(TellaRo.getPlugin().getConfig().getString("general.invalid-args"))));
		}
		if(sender instanceof Player) {
			// Players without this permission get only the configured no-permission text.
			if (sender.hasPermission("minecraft.command.heal")) {
				if (args.length == 0) {
					Player p = (Player) sender;
					if (p.isOnline()) {
						p.setHealth(20);
						p.sendMessage("You have been healed");
						return true;
					}
				}
				if(args.length == 1) {
					Player p = Bukkit.getPlayer(args[0]);
					if (p != null && p.isOnline()) {
						p.setHealth(20);
						p.sendMessage("You have been healed");
						return true;
					} else if (args[0].equals("*")) {
						for(Player pp : Bukkit.getOnlinePlayers()){
							pp.setHealth(20);
							pp.sendMessage("You have been healed");
						}
						return true;
					}
					sender.sendMessage(ChatColor.RED + "Player is invalid or offline");
				}
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(TellaRo.getPlugin().getConfig().getString("general.invalid-args"))));
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(TellaRo.getPlugin().getConfig().getString("general.no-permission"))));
			}
		}
		return false;
	}

}
