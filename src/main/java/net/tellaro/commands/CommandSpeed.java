/*
 * Handles a speed command that sets a player's fly or walk speed from a number 0 to 10, which is
 * divided by 10 before it is applied. The console can target one named player, or every online
 * player with "*". A player holding the speed permission can do the same and can also target
 * themselves with a single argument. With two arguments the target's current flying state decides
 * which speed changes, while a third argument of fly, flight or walk picks it for a named target.
 * Error and usage texts come from the plugin configuration read through TellaRo.getPlugin().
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

public class CommandSpeed implements CommandExecutor {

    /**
     * Branches first on sender type and then on argument count. Every successful change returns
     * true, while failed paths send an error and end at the final return false, which under
     * Bukkit's command handling also shows the command's usage text.
     */
    public boolean onCommand (CommandSender sender, Command cmd, String alias, String[] args) {
        // Console sender
        if (sender instanceof ConsoleCommandSender) {
            // Speed a player by number
            try {
                // Two arguments are the amount and then a target name or "*". Float parsing
                // accepts fractions, so 2.5 becomes a speed of 0.25. The range is inclusive, so 0
                // and 10 pass, and the negated comparisons below also reject NaN, since both
                // comparisons are false for it.
                if (args.length == 2) {
                    // Checks if amount isn't between 0 and 10
                    if (!(Float.parseFloat(args[0]) >= 0) || !(Float.parseFloat(args[0]) <= 10)) {
                        System.out.println("Please enter a number between 1-10");
                    }
                    else {
                        // The named lookup is tried before the "*" check, so "*" only reaches the
                        // broadcast branch when no online player matches it.
                        Player p = Bukkit.getPlayer(args[1]);
                        // Checks the target and if they are online
                        if (p != null && p.isOnline()) {
                            // Dividing by 10 maps the 0 to 10 input onto 0.0 to 1.0 of Bukkit's
                            // speed scale; a player in flight gets the fly speed and anyone else
                            // the walk speed. The confirmation echoes the raw argument text, e.g.
                            // "7" sets 0.7 and reads "Set fly speed to 7".
                            if (p.isFlying()) {
                                p.setFlySpeed(Float.parseFloat(args[0]) / 10);
                                p.sendMessage("Set fly speed to " + args[0]);
                                return true;
                            } else {
                                p.setWalkSpeed(Float.parseFloat(args[0]) / 10);
                                p.sendMessage("Set walk speed to " + args[0]);
                                return true;
                            }
                        }
                        // Checks for a *
                        else if (args[1].equals("*")) {
                            // Applies to every online player, each choosing fly or walk speed by
                            // its own flying state at this moment; it returns true even when
                            // nobody is online.
                            for (Player pp : Bukkit.getOnlinePlayers()) {
                                if (pp.isFlying()) {
                                    pp.setFlySpeed(Float.parseFloat(args[0]) / 10);
                                    pp.sendMessage("Set fly speed to " + args[0]);
                                } else {
                                    pp.setWalkSpeed(Float.parseFloat(args[0]) / 10);
                                    pp.sendMessage("Set walk speed to " + args[0]);
                                }
                            }
                            return true;
                        } else {
                            // Console errors in this branch go to standard output rather than to
                            // the sender.
                            System.out.println("Player is invalid or offline");
                        }
                    }
                }
            }
            catch (NumberFormatException e) {
                // Reached when the amount isn't a number; the parse inside the range check runs
                // first, so no player lookup or speed change happens.
                sender.sendMessage(ChatColor.RED + "Please enter a number between 1-10");
            }
            // Speed a player by number and change which speed is changed
            if (args.length == 3) {
                // Three arguments are the amount, the target and the speed type. Here the amount
                // must be a whole number, so 2.5 throws NumberFormatException and lands in the
                // catch below, and the 0 to 10 range is checked on the parsed int.
                try {
                    // Checks if amount isn't between 0 and 10
                    if (Integer.parseInt(args[0]) < 0 || Integer.parseInt(args[0]) > 10) {
                        System.out.println("Please enter a number between 1-10");
                    } else {
                        Player p = Bukkit.getPlayer(args[1]);
                        // Checks the target and if they are online
                        if (p != null && p.isOnline()) {
                            // The type word is compared ignoring case, so FLY, Flight and walk all
                            // match.
                            if (args[2].equalsIgnoreCase("fly") || args[2].equalsIgnoreCase("flight")) {
                                p.setFlySpeed(Float.parseFloat(args[0]) / 10);
                                p.sendMessage("Set fly speed to " + Integer.parseInt(args[0]));
                                return true;
                            } else if (args[2].equalsIgnoreCase("walk")) {
                                p.setWalkSpeed(Float.parseFloat(args[0]) / 10);
                                p.sendMessage("Set walk speed to " + Integer.parseInt(args[0]));
                                return true;
                            } else {
                                // An unknown type leaves both speeds unchanged and falls through
                                // to the invalid-arguments message.
                                System.out.println("Invalid speed type! Speed types: flight, fly, walk");
                            }
                        }
                        // Checks for a *
                        else if (args[1].equals("*")) {
                            // With "*" the type argument isn't consulted; each online player's
                            // flying state picks the speed, as in the two-argument form.
                            for (Player pp : Bukkit.getOnlinePlayers()) {
                                if (pp.isFlying()) {
                                    pp.setFlySpeed(Float.parseFloat(args[0]) / 10);
                                    pp.sendMessage("Set fly speed to " + Integer.parseInt(args[0]));
                                } else {
                                    pp.setWalkSpeed(Float.parseFloat(args[0]) / 10);
                                    pp.sendMessage("Set walk speed to " + Integer.parseInt(args[0]));
                                }
                            }
                            return true;
                        } else {
                            System.out.println("Player is invalid or offline");
                        }
                    }
                } catch (NumberFormatException e) {
                    sender.sendMessage(ChatColor.RED + "Please enter a number between 1-10");
                }
                // Reached by every three-argument path that didn't return, so a range, type,
                // target or number error is followed by the configured invalid-args text;
                // requireNonNull throws if that key is missing from the config.
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(TellaRo.getPlugin().getConfig().getString("general.invalid-args"))));
            }
        }
        // Player Sender
        if (sender instanceof Player) {
            // Permission checker (player sender)
            if (sender.hasPermission("minecraft.command.speed")) {
                // Speed yourself by number
                if (args.length == 1) {
                    // One argument changes the sender's own speed, choosing fly or walk by whether
                    // they are flying right now, with the same inclusive 0 to 10 float check.
                    try {
                        if (!(Float.parseFloat(args[0]) >= 0) || !(Float.parseFloat(args[0]) <= 10)) {
                            sender.sendMessage(ChatColor.RED + "Please enter a number between 1-10");
                        } else {
                            if (((Player) sender).isFlying()) {
                                ((Player) sender).setFlySpeed(Float.parseFloat(args[0]) / 10);
                                sender.sendMessage("Set fly speed to " + args[0]);
                                return true;
                            } else {
                                ((Player) sender).setWalkSpeed(Float.parseFloat(args[0]) / 10);
                                sender.sendMessage("Set walk speed to " + args[0]);
                                return true;
                            }
                        }
                    }
                    catch (NumberFormatException e) {
                        sender.sendMessage(ChatColor.RED + "Please enter a number between 1-10");
                    }
                }
                // Speed a player by number
                if (args.length == 2) {
                    // Same rules as the console's two-argument form, but errors are sent to the
                    // sender in red instead of printed.
                    try {
                        // Check if amount is not between 0 and 10
                        if (!(Float.parseFloat(args[0]) >= 0) || !(Float.parseFloat(args[0]) <= 10)) {
                            sender.sendMessage(ChatColor.RED + "Please enter a number between 1-10");
                        } else {
                            Player p = Bukkit.getPlayer(args[1]);
                            // Checks the target and if they are online
                            if (p != null && p.isOnline()) {
                                if (p.isFlying()) {
                                    p.setFlySpeed(Float.parseFloat(args[0]) / 10);
                                    p.sendMessage("Set fly speed to " + args[0]);
                                    return true;
                                } else {
                                    p.setWalkSpeed(Float.parseFloat(args[0]) / 10);
                                    p.sendMessage("Set walk speed to " + args[0]);
                                    return true;
                                }
                            }
                            // Checks for a *
                            else if (args[1].equals("*")) {
                                for (Player pp : Bukkit.getOnlinePlayers()) {
                                    if (pp.isFlying()) {
                                        pp.setFlySpeed(Float.parseFloat(args[0]) / 10);
                                        pp.sendMessage("Set fly speed to " + args[0]);
                                    } else {
                                        pp.setWalkSpeed(Float.parseFloat(args[0]) / 10);
                                        pp.sendMessage("Set walk speed to " + args[0]);
                                    }
                                }
                                return true;
                            } else {
                                sender.sendMessage(ChatColor.RED + "Player is invalid or offline");
                            }
                        }
                    }
                    catch (NumberFormatException e) {
                        sender.sendMessage(ChatColor.RED + "Please enter a number between 1-10");
                    }
                }
                // Speed a player by number and change which speed is changed
                if (args.length == 3) {
                    // Whole-number amount and explicit fly, flight or walk type, as in the
                    // console's three-argument form, again with red messages to the sender.
                    try {
                        // Checks if amount isn't between 0 and 10
                        if (Integer.parseInt(args[0]) < 0 || Integer.parseInt(args[0]) > 10) {
                            sender.sendMessage(ChatColor.RED + "Please enter a number between 1-10");
                        } else {
                            Player p = Bukkit.getPlayer(args[1]);
                            // Checks the target and if they are online
                            if (p != null && p.isOnline()) {
                                if (args[2].equalsIgnoreCase("fly") || args[2].equalsIgnoreCase("flight")) {
                                    p.setFlySpeed(Float.parseFloat(args[0]) / 10);
                                    p.sendMessage("Set fly speed to " + Integer.parseInt(args[0]));
                                    return true;
                                } else if (args[2].equalsIgnoreCase("walk")) {
                                    p.setWalkSpeed(Float.parseFloat(args[0]) / 10);
                                    p.sendMessage("Set walk speed to " + Integer.parseInt(args[0]));
                                    return true;
                                } else {
                                    sender.sendMessage(ChatColor.RED + "Invalid speed type! Speed types: flight, fly, walk");
                                }
                            }
                            // Checks for a *
                            else if (args[1].equals("*")) {
                                for (Player pp : Bukkit.getOnlinePlayers()) {
                                    if (pp.isFlying()) {
                                        pp.setFlySpeed(Float.parseFloat(args[0]) / 10);
                                        pp.sendMessage("Set fly speed to " + Integer.parseInt(args[0]));
                                    } else {
                                        pp.setWalkSpeed(Float.parseFloat(args[0]) / 10);
                                        pp.sendMessage("Set walk speed to " + Integer.parseInt(args[0]));
                                    }
                                }
                                return true;
                            } else {
                                sender.sendMessage(ChatColor.RED + "Player is invalid or offline");
                            }
                        }
                    } catch (NumberFormatException e) {
                        sender.sendMessage(ChatColor.RED + "Please enter a number between 1-10");
                    }
                }
                // Reached after any player path that didn't return, including argument counts of 0
                // or above 3, so an earlier error message is followed by this one.
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(TellaRo.getPlugin().getConfig().getString("general.invalid-args"))));
            } else {
                // Senders without minecraft.command.speed get the configured no-permission text
                // and no speed changes.
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(TellaRo.getPlugin().getConfig().getString("general.no-permission"))));
            }
        }
        // Console calls with argument counts other than 2 or 3, and senders that are neither
        // console nor player, end here without any message.
        return false;
    }
}
