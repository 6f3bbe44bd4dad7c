// Stand-in for the Bukkit API (stubs/, not part of the plug-in): fired when a player joins.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent {
    private final Player player;
    private String joinMessage;

    public PlayerJoinEvent(Player player, String joinMessage) {
        this.player = player;
        this.joinMessage = joinMessage;
    }

    public Player getPlayer() {
        return player;
    }

    /** Broadcast once the event has run, unless null or empty. */
    public String getJoinMessage() {
        return joinMessage;
    }

    public void setJoinMessage(String joinMessage) {
        this.joinMessage = joinMessage;
    }
}
