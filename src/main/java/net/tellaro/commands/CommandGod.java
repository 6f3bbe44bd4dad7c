/*
 * Handles the god command by toggling a text flag stored under the key "god", namespaced to the
 * plugin, in a player's persistent data container. Bukkit saves that container with the player's
 * data. The console must name a target or "*". A player with the god permission may also toggle
 * themselves with no arguments. The same read, compare and write sequence is repeated for each
 * target path, and each path returns true once it has acted.
 */
package net.tellaro.commands;

import java.util.Objects;

import net.tellaro.main.TellaRo;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.NamespacedKey;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class CommandGod implements CommandExecutor {


	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		if(sender instanceof ConsoleCommandSender){
			if(args.length == 0){
				System.out.println("You must be a Player to be in god mode!");
			}
			if(args.length == 1) {
				Player p = Bukkit.getPlayer(args[0]);
				if (p != null && p.isOnline()) {
					// A new NamespacedKey is built for each access. NamespacedKey equality depends
					// on its namespace and name, so every instance addresses the same "god" entry.
					PersistentDataContainer data = p.getPersistentDataContainer();
					// has() with the STRING type confirms that a text value exists, so get() below
					// returns it and requireNonNull does not throw.
					if (data.has(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING)) {
						// The comparison ignores case. A stored "true" or "TRUE" becomes "false",
						// while any other stored text, such as "false" or "yes", becomes "true".
						if (Objects.requireNonNull(data.get(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING)).equalsIgnoreCase("true")) {
							data.set(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING, "false");
							p.sendMessage("You are no longer in god mode");
						} else {
							data.set(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING, "true");
							p.sendMessage("You are now in god mode");
						}
					} else {
						// A player with no flag yet counts as not in god mode, so the first toggle
						// always stores "true".
						data.set(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING, "true");
						p.sendMessage("You are now in god mode");
					}
					return true;
				} else if (args[0].equals("*")) {
					// Each online player is toggled on their own stored value, so players who were
					// in god mode leave it and the rest enter it.
					for(Player pp : Bukkit.getOnlinePlayers()){
						PersistentDataContainer data = pp.getPersistentDataContainer();
						if (data.has(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING)) {
							if (Objects.requireNonNull(data.get(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING)).equalsIgnoreCase("true")) {
								data.set(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING, "false");
								pp.sendMessage("You are no longer in god mode");
							} else {
								data.set(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING, "true");
								pp.sendMessage("You are now in god mode");
							}
						} else {
							data.set(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING, "true");
							pp.sendMessage("You are now in god mode");
						}
					}
					return true;
				}
				// On the console path, a failed lookup sends only this message and then returns
				// false.
				sender.sendMessage(ChatColor.RED + "Player is invalid or offline");
			}
		}
		if(sender instanceof Player) {
			// Players lacking this permission get only the configured no-permission text.
			if (sender.hasPermission("minecraft.command.god")) {
				// With no arguments, the sender's own flag is toggled by the same rule: a stored
				// "true" in any case becomes "false", and anything else or nothing becomes "true".
				if (args.length == 0) {
					Player p = (Player) sender;
					PersistentDataContainer data = p.getPersistentDataContainer();
					if (data.has(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING)) {
						if (Objects.requireNonNull(data.get(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING)).equalsIgnoreCase("true")) {
							data.set(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING, "false");
							p.sendMessage("You are no longer in god mode");
						} else {
							data.set(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING, "true");
							p.sendMessage("You are now in god mode");
						}
					} else {
						data.set(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING, "true");
						p.sendMessage("You are now in god mode");
					}
					return true;
				}
				if(args.length == 1) {
					// A named target is looked up first and must be online. Only if that lookup
					// fails is "*" treated as meaning everyone.
					Player p = Bukkit.getPlayer(args[0]);
					if (p != null && p.isOnline()) {
						PersistentDataContainer data = p.getPersistentDataContainer();
						if (data.has(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING)) {
							if (Objects.requireNonNull(data.get(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING)).equalsIgnoreCase("true")) {
								data.set(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING, "false");
								p.sendMessage("You are no longer in god mode");
							} else {
								data.set(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING, "true");
								p.sendMessage("You are now in god mode");
							}
						} else {
							data.set(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING, "true");
							p.sendMessage("You are now in god mode");
						}
						return true;
					} else if (args[0].equals("*")) {
						// The same per-player toggle runs for every online player, each based on
						// their own stored value.
						for(Player pp : Bukkit.getOnlinePlayers()){
							PersistentDataContainer data = pp.getPersistentDataContainer();
							if (data.has(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING)) {
								if (Objects.requireNonNull(data.get(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING)).equalsIgnoreCase("true")) {
									data.set(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING, "false");
									pp.sendMessage("You are no longer in god mode");
								} else {
									data.set(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING, "true");
									pp.sendMessage("You are now in god mode");
								}
							} else {
								data.set(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING, "true");
								pp.sendMessage("You are now in god mode");
							}
						}
						return true;
					}
					sender.sendMessage(ChatColor.RED + "Player is invalid or offline");
				}
				// This is reached for argument counts other than zero or one, and after a failed
				// lookup.
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(TellaRo.getPlugin().getConfig().getString("general.invalid-args"))));
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(TellaRo.getPlugin().getConfig().getString("general.no-permission"))));
			}
		}
		return false;
	}

}
