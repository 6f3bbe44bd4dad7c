// Stand-in, not part of Bukkit (stubs/, not part of the plug-in): the start. It does a server's part for one plug-in:
// loads the jar named first through its plugin.yml, with plugins/NAME as its data folder, enables it, does what each
// line of standard input asks, and disables it at the end of input. The line forms are in the README.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main {

    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        Server server = new Server(new File("plugins"), System.out);
        JavaPlugin plugin = server.getPluginManager().loadPlugin(new File(args[0]));
        server.getPluginManager().enablePlugin(plugin);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                run(server, line.trim());
            } catch (RuntimeException exception) {
                exception.printStackTrace();
            }
        }
        server.getPluginManager().disablePlugin(plugin);
    }

    private static void run(Server server, String line) {
        String[] verb = line.split(" +", 2);
        String words = verb.length > 1 ? verb[1] : "";
        String[] rest = words.split(" +", 2);
        String name = rest[0];
        String argument = rest.length > 1 ? rest[1] : "";
        switch (verb[0]) {
            case "" -> { }
            case "console" -> server.dispatchCommand(server.getConsoleSender(), words);
            case "join" -> server.join(name, argument.equals("op"));
            case "die" -> server.die(name.equals("mob") ? new Entity(UUID.randomUUID()) : player(server, name),
                    argument.isEmpty() ? null : player(server, argument));
            case "quit" -> server.quit(player(server, name));
            case "perm" -> player(server, name).grantPermission(argument);
            case "chat" -> server.chat(player(server, name), argument);
            case "run" -> server.dispatchCommand(player(server, name), argument);
            case "damage" -> server.damage(player(server, name), Double.parseDouble(argument));
            case "block" -> {
                int[] at = Arrays.stream(words.split(" +")).mapToInt(Integer::parseInt).toArray();
                server.getWorld("world").placeBlock(at[0], at[1], at[2]);
            }
            case "move" -> {
                Player player = player(server, name);
                Location from = player.getLocation();
                double[] to = numbers(argument);
                player.teleport(new Location(from.getWorld(), to[0], to[1], to[2],
                        to.length > 3 ? (float) to[3] : from.getYaw(), to.length > 4 ? (float) to[4] : from.getPitch()));
            }
            case "bed" -> {
                double[] at = numbers(argument);
                player(server, name).setBedSpawnLocation(new Location(server.getWorld("world"), at[0], at[1], at[2]));
            }
            case "flying" -> takeOffOrLand(player(server, name));
            case "show" -> show(player(server, name));
            default -> System.out.println("Unknown line: " + line);
        }
    }

    private static double[] numbers(String text) {
        return Arrays.stream(text.split(" +")).mapToDouble(Double::parseDouble).toArray();
    }

    /** As in the game, only a player whose flight is allowed takes off. */
    private static void takeOffOrLand(Player player) {
        if (!player.isFlying() && !player.getAllowFlight()) {
            throw new IllegalStateException(player.getName() + " is not allowed to fly");
        }
        player.setFlying(!player.isFlying());
    }

    /** Prints what the player's screen shows of their state. */
    private static void show(Player player) {
        Location at = player.getLocation();
        System.out.println("[" + player.getName() + "] " + player.getGameMode() + ", health " + player.getHealth()
                + ", walk speed " + player.getWalkSpeed() + ", fly speed " + player.getFlySpeed()
                + (player.getAllowFlight() ? ", flight allowed, " : ", flight not allowed, ")
                + (player.isFlying() ? "flying" : "not flying") + ", at " + at.getX() + " " + at.getY() + " " + at.getZ()
                + ", yaw " + at.getYaw() + ", pitch " + at.getPitch());
    }

    private static Player player(Server server, String name) {
        return Objects.requireNonNull(server.getPlayer(name), "No online player named " + name);
    }
}
