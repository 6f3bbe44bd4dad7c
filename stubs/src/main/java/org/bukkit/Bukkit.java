// Stand-in for the Bukkit API (stubs/, not part of the plug-in): static access to the running server.
package org.bukkit;

import java.util.Collection;
import java.util.UUID;
import java.util.logging.Logger;

import org.bukkit.entity.Player;

public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    /**
     * Replaces any server already set, unlike Bukkit, where setting a second server throws.
     */
    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static Player getPlayer(String name) {
        return server.getPlayer(name);
    }

    public static Collection<? extends Player> getOnlinePlayers() {
        return server.getOnlinePlayers();
    }

    public static OfflinePlayer getOfflinePlayer(UUID id) {
        return server.getOfflinePlayer(id);
    }

    public static World getWorld(String name) {
        return server.getWorld(name);
    }

    public static Logger getLogger() {
        return server.getLogger();
    }

    public static void broadcastMessage(String message) {
        server.broadcastMessage(message);
    }
}
