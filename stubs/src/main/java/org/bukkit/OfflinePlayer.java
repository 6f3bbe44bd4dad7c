// Stand-in for the Bukkit API (stubs/, not part of the plug-in): a player known by UUID, online or not.
package org.bukkit;

public interface OfflinePlayer {

    /** Null for a player this server has never seen. */
    String getName();
}
