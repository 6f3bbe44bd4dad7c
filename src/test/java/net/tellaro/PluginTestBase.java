package net.tellaro;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in server with the built plug-in, as the start does, in a fresh plugins folder.
 */
abstract class PluginTestBase {

    static final String INVALID_ARGS = ChatColor.RED + "Invalid arguments!";
    static final String NO_PERMISSION = ChatColor.RED + "You do not have permission to use this command!";
    static final String OFFLINE = ChatColor.RED + "Player is invalid or offline";

    @TempDir
    File plugins;
    Server server;

    /** Writes config, when not null, as the data folder's config.yml, then loads and enables the plug-in. */
    void start(String config) throws Exception {
        if (config != null) {
            File folder = new File(plugins, "TellaRo");
            Files.createDirectories(folder.toPath());
            Files.writeString(new File(folder, "config.yml").toPath(), config);
        }
        server = new Server(plugins, System.out);
        PluginManager manager = server.getPluginManager();
        manager.enablePlugin(manager.loadPlugin(new File("target/classes")));
    }

    /** What the player is sent while the command runs. */
    List<String> run(Player player, String commandLine) {
        player.getMessages().clear();
        server.dispatchCommand(player, commandLine);
        return List.copyOf(player.getMessages());
    }

    /** What the console is sent while the command runs. */
    List<String> console(String commandLine) {
        server.getConsoleSender().getMessages().clear();
        server.dispatchCommand(server.getConsoleSender(), commandLine);
        return List.copyOf(server.getConsoleSender().getMessages());
    }
}
