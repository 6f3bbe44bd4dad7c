/*
 * Handles the game-mode shortcut commands. The alias used picks the target mode, and that mode is
 * applied to the sender, to a named online player, or to every online player. The console must
 * always name a target, while a player needs the gamemode permission. Unlike a toggle, the same
 * mode is set whatever mode the target was in. True is returned only after a mode is set.
 */
package net.tellaro.commands;

import java.util.Objects;

import net.tellaro.main.TellaRo;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class CommandGM implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		GameMode gm;
		// The alias, not the command name, chooses the mode, compared without regard to case. For
		// example, "/GMSP Steve" puts Steve into spectator mode. Any other alias returns false
		// before the sender is even checked.
		if(alias.equalsIgnoreCase("gmc")){
			gm = GameMode.CREATIVE;
		} else if(alias.equalsIgnoreCase("gms")){
			gm = GameMode.SURVIVAL;
		} else if(alias.equalsIgnoreCase("gma")){
			gm = GameMode.ADVENTURE;
		} else if(alias.equalsIgnoreCase("gmsp")) {
			gm = GameMode.SPECTATOR;
		} else {
			return false;
		}
		if(sender instanceof ConsoleCommandSender){
			if(args.length == 0){
				System.out.println("You must be a Player to set your own game mode!");
			}
			if(args.length == 1) {
				Player p = Bukkit.getPlayer(args[0]);
				// A matching online player is tried first, so "*" acts as a wildcard only when no
				// player is found for it.
				if(p != null && p.isOnline()){
					p.setGameMode(gm);
					p.sendMessage("Your game mode has been updated");
					return true;
				} else if(args[0].equals("*")) {
					// Every online player gets the same mode and the same message.
					for(Player pp : Bukkit.getOnlinePlayers()){
						pp.setGameMode(gm);
						pp.sendMessage("Your game mode has been updated");
					}
					return true;
				}
				sender.sendMessage(ChatColor.RED + "Player is invalid or offline");
			}
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(TellaRo.getPlugin().getConfig().getString("general.invalid-args"))));
		}
		if(sender instanceof Player) {
			// Players without this permission only get the configured no-permission text.
			if (sender.hasPermission("minecraft.command.gamemode")) {
				// With no arguments, the sender's own game mode is set.
				if (args.length == 0) {
					((Player) sender).setGameMode(gm);
					sender.sendMessage("Your game mode has been updated");
					return true;
				}
				if (args.length == 1) {
					Player p = Bukkit.getPlayer(args[0]);
					if(p != null && p.isOnline()){
						p.setGameMode(gm);
						p.sendMessage("Your game mode has been updated");
						return true;
					} else if(args[0].equals("*")) {
						for(Player pp : Bukkit.getOnlinePlayers()){
							pp.setGameMode(gm);
							pp.sendMessage("Your game mode has been updated");
						}
						return true;
					}
					sender.sendMessage(ChatColor.RED + "Player is invalid or offline");
				}
				// Objects.requireNonNull throws if general.invalid-args is absent from the config.
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(TellaRo.getPlugin().getConfig().getString("general.invalid-args"))));
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(TellaRo.getPlugin().getConfig().getString("general.no-permission"))));
			}
		}
		return false;
	}

}
