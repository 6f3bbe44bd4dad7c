// Stand-in for the Bukkit API (stubs/, not part of the plug-in): the base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.Locale;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private final JavaPluginLoader.Description description = JavaPluginLoader.loading;
    private FileConfiguration config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public String getName() {
        return description.name();
    }

    public File getDataFolder() {
        return description.dataFolder();
    }

    public Server getServer() {
        return description.server();
    }

    public Logger getLogger() {
        return Logger.getLogger(getName());
    }

    /** Null for a command that plugin.yml does not declare. */
    public PluginCommand getCommand(String name) {
        return description.commands().get(name.toLowerCase(Locale.ROOT));
    }

    /** A file packed with the plug-in, or null. */
    public InputStream getResource(String filename) {
        URL url = description.classLoader().findResource(filename);
        try {
            return url == null ? null : url.openStream();
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }

    /** The data folder's config.yml, with the packed config.yml as defaults; read once, on first use. */
    public FileConfiguration getConfig() {
        if (config == null) {
            File file = new File(getDataFolder(), "config.yml");
            try (InputStream defaults = getResource("config.yml");
                 InputStream values = file.exists() ? new FileInputStream(file) : null) {
                config = new FileConfiguration(values, new FileConfiguration(defaults, null));
            } catch (IOException exception) {
                throw new UncheckedIOException(exception);
            }
        }
        return config;
    }

    /** Writes the packed config.yml into the data folder when no file is there yet. */
    public void saveDefaultConfig() {
        File file = new File(getDataFolder(), "config.yml");
        if (!file.exists()) {
            try (InputStream in = getResource("config.yml")) {
                Files.createDirectories(getDataFolder().toPath());
                Files.copy(in, file.toPath());
            } catch (IOException exception) {
                throw new UncheckedIOException(exception);
            }
        }
    }
}
