// Stand-in for a Bukkit server (stubs/, not part of the plug-in): the world "world", its players, the console and the
// plug-ins, all in memory. It dispatches commands and fires the events of the game; what anyone is sent is printed.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final Logger logger = Logger.getLogger("Minecraft");
    private final PrintStream out;
    private final PluginManager pluginManager;
    private final ConsoleCommandSender console = new ConsoleCommandSender(this);
    private final World world = new World("world");
    /** Every player who ever joined, by lower-case name; they keep their data while offline. */
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<Player> online = new ArrayList<>();

    /** Becomes the server that Bukkit's static methods answer for. */
    public Server(File pluginsFolder, PrintStream out) {
        this.out = out;
        this.pluginManager = new PluginManager(this, pluginsFolder);
        Bukkit.setServer(this);
    }

    public Logger getLogger() {
        return logger;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    /** Null for any name but "world". */
    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    public List<Player> getOnlinePlayers() {
        return Collections.unmodifiableList(online);
    }

    /** The online player of that name in any case, or null. */
    public Player getPlayer(String name) {
        return online.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public OfflinePlayer getOfflinePlayer(UUID id) {
        for (Player player : players.values()) {
            if (player.getUniqueId().equals(id)) {
                return player;
            }
        }
        // Never seen on this server: known by UUID alone, with no name.
        return () -> null;
    }

    /** Sends the message to every online player and the console. */
    public void broadcastMessage(String message) {
        out.println("[broadcast] " + message);
        online.forEach(player -> player.getMessages().add(message));
        console.getMessages().add(message);
    }

    /** Prints a message that one player or the console is sent. */
    public void print(String to, String message) {
        out.println("[to " + to + "] " + message);
    }

    /** Runs a command line, with or without its "/", for a player or the console. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
        for (JavaPlugin plugin : pluginManager.getPlugins()) {
            PluginCommand command = plugin.getCommand(label);
            if (command != null) {
                return command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
            }
        }
        sender.sendMessage("Unknown command. Type \"/help\" for help.");
        return false;
    }

    /** A player who joined before comes back with their data; a new one starts at the world's spawn. */
    public Player join(String name, boolean op) {
        Player player = players.computeIfAbsent(name.toLowerCase(Locale.ROOT), key -> new Player(this, name, world.getSpawnLocation()));
        player.setOp(op);
        online.add(player);
        announce(pluginManager.callEvent(new PlayerJoinEvent(player, name + " joined the game")).getJoinMessage());
        return player;
    }

    public void quit(Player player) {
        String message = pluginManager.callEvent(new PlayerQuitEvent(player, player.getName() + " left the game")).getQuitMessage();
        online.remove(player);
        announce(message);
    }

    /** Broadcasts the line as "<name> message" unless a listener cancels it. */
    public void chat(Player player, String message) {
        AsyncPlayerChatEvent event = pluginManager.callEvent(new AsyncPlayerChatEvent(player, message));
        if (!event.isCancelled()) {
            broadcastMessage("<" + player.getName() + "> " + event.getMessage());
        }
    }

    /** Takes the damage off the player's health unless a listener cancels it. */
    public void damage(Player player, double amount) {
        if (!pluginManager.callEvent(new EntityDamageEvent(player)).isCancelled()) {
            player.setHealth(Math.max(0, player.getHealth() - amount));
        }
    }

    /** The entity, a player or a mob, dies; killer may be null. */
    public void die(Entity entity, Player killer) {
        entity.setKiller(killer);
        pluginManager.callEvent(new EntityDeathEvent(entity));
    }

    private void announce(String message) {
        if (message != null && !message.isEmpty()) {
            broadcastMessage(message);
        }
    }
}
