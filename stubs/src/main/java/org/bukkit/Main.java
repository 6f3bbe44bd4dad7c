// Stand-in, not part of Bukkit (stubs/, not part of the plug-in): the start. It does a server's part for one plug-in:
// loads the jar named first through its plugin.yml, with plugins/NAME as its data folder, enables it, does what each
// line of standard input asks, and disables it at the end of input. The line forms are in the README.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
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
            default -> System.out.println("Unknown line: " + line);
        }
    }

    private static Player player(Server server, String name) {
        return Objects.requireNonNull(server.getPlayer(name), "No online player named " + name);
    }
}
