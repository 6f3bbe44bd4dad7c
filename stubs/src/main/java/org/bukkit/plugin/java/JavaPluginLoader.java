// Stand-in for a Bukkit server's plug-in loader (stubs/, not part of the plug-in): reads plugin.yml and builds the
// plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public class JavaPluginLoader {

    /** What a plug-in knows of itself, already while its constructor runs. */
    record Description(Server server, String name, File dataFolder, URLClassLoader classLoader,
                       Map<String, PluginCommand> commands) {
    }

    /** The description of the plug-in being constructed. */
    static Description loading;

    private final Server server;
    private final File pluginsFolder;

    public JavaPluginLoader(Server server, File pluginsFolder) {
        this.server = server;
        this.pluginsFolder = pluginsFolder;
    }

    /** Loads a plug-in from its jar, or from a folder of classes; its data folder is pluginsFolder/name. */
    @SuppressWarnings("unchecked")
    public JavaPlugin loadPlugin(File file) throws IOException, ReflectiveOperationException {
        URLClassLoader classLoader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> yml;
        try (InputStream in = Objects.requireNonNull(classLoader.findResource("plugin.yml"), file + " has no plugin.yml").openStream()) {
            yml = new Yaml().load(in);
        }
        Map<String, PluginCommand> commands = new HashMap<>();
        ((Map<String, Map<String, Object>>) yml.getOrDefault("commands", Map.of())).forEach((name, properties) ->
                commands.put(name.toLowerCase(Locale.ROOT), new PluginCommand(properties == null ? "" : String.valueOf(properties.getOrDefault("usage", "")))));
        String name = String.valueOf(yml.get("name"));
        loading = new Description(server, name, new File(pluginsFolder, name), classLoader, commands);
        try {
            return (JavaPlugin) classLoader.loadClass(String.valueOf(yml.get("main"))).getDeclaredConstructor().newInstance();
        } finally {
            loading = null;
        }
    }
}
