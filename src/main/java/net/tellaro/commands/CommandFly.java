/*
 * Handles the fly command by flipping a player's allow-flight flag and telling that player the new
 * state. The console must name a target or "*". A player with the fly permission may also act on
 * themselves by giving no arguments. A single argument is looked up as an online player first, and
 * only then compared with "*". A successful toggle returns true; every other path returns false,
 * which lets Bukkit show the command's usage text.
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

public class CommandFly implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		// The console has no flight state of its own, so only the one-argument form can do
		// anything here.
		if(sender instanceof ConsoleCommandSender){
			if(args.length == 0){
				System.out.println("You cannot set fly to true for console!");
			}
			if(args.length == 1){
				Player p = Bukkit.getPlayer(args[0]);
				if(p != null && p.isOnline()){
					// This is a toggle. A player who could fly loses the ability, a player who
					// could not gains it, and the message names the new state.
					if(p.getAllowFlight()){
						p.setAllowFlight(false);
						p.sendMessage("You are no longer able to fly");
					} else {
						p.setAllowFlight(true);
						p.sendMessage("You are now able to fly");
					}
					return true;
				} else if(args[0].equals("*")) {
					for(Player pp : Bukkit.getOnlinePlayers()){
						if(pp.getAllowFlight()){
							pp.setAllowFlight(false);
							pp.sendMessage("You are no longer able to fly");
						} else {
							pp.setAllowFlight(true);
							pp.sendMessage("You are now able to fly");
						}
					}
					return true;
				}
				sender.sendMessage(ChatColor.RED + "Player is invalid or offline");
			}
			// Objects.requireNonNull throws a NullPointerException if general.invalid-args is
			// missing from the plugin config.
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(TellaRo.getPlugin().getConfig().getString("general.invalid-args"))));
		}
		if(sender instanceof Player) {
			// Without this permission, the player only receives the configured no-permission text.
			if (sender.hasPermission("minecraft.command.fly")) {
				// With no arguments, the sender toggles their own flight.
				if (args.length == 0) {
					Player p = (Player) sender;
					if (p.getAllowFlight()) {
						p.setAllowFlight(false);
						p.sendMessage("You are no longer able to fly");
					} else {
						p.setAllowFlight(true);
						p.sendMessage("You are now able to fly");
					}
					return true;
				}
				if(args.length == 1) {
					Player p = Bukkit.getPlayer(args[0]);
					if(p != null && p.isOnline()) {
						if(p.getAllowFlight()) {
							p.setAllowFlight(false);
							p.sendMessage("You are no longer able to fly");
						} else {
							p.setAllowFlight(true);
							p.sendMessage("You are now able to fly");
						}
						return true;
					} else if(args[0].equals("*")) {
						for(Player pp : Bukkit.getOnlinePlayers()){
							if(pp.getAllowFlight()){
								pp.setAllowFlight(false);
								pp.sendMessage("You are no longer able to fly");
							} else {
								pp.setAllowFlight(true);
								pp.sendMessage("You are now able to fly");
							}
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
