// Stand-in for the Bukkit API (stubs/, not part of the plug-in): the server's plug-ins and the listeners they register.
package org.bukkit.plugin;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

public class PluginManager {

    private record Handler(Listener listener, Method method) {
    }

    private final Server server;
    private final JavaPluginLoader loader;
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final List<Handler> handlers = new ArrayList<>();

    public PluginManager(Server server, File pluginsFolder) {
        this.server = server;
        this.loader = new JavaPluginLoader(server, pluginsFolder);
    }

    public JavaPlugin loadPlugin(File file) throws IOException, ReflectiveOperationException {
        JavaPlugin plugin = loader.loadPlugin(file);
        plugins.add(plugin);
        return plugin;
    }

    public List<JavaPlugin> getPlugins() {
        return plugins;
    }

    public void enablePlugin(JavaPlugin plugin) {
        plugin.onEnable();
    }

    public void disablePlugin(JavaPlugin plugin) {
        plugin.onDisable();
    }

    /** Every public method of the listener marked @EventHandler, static ones too, receives the events it accepts. */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(new Handler(listener, method));
            }
        }
    }

    /** Hands the event to each handler that accepts it; one that fails is logged and the others still run. */
    public <T> T callEvent(T event) {
        for (Handler handler : handlers) {
            if (handler.method().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method().invoke(handler.listener(), event);
                } catch (ReflectiveOperationException exception) {
                    server.getLogger().log(Level.SEVERE, "Could not pass " + event.getClass().getSimpleName() + " to " + handler.method(), exception);
                }
            }
        }
        return event;
    }
}
