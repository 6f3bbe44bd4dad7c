// Stand-in for the Bukkit API (stubs/, not part of the plug-in): fired when a player chats.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent {
    private final Player player;
    private final String message;
    private boolean cancelled;

    public AsyncPlayerChatEvent(Player player, String message) {
        this.player = player;
        this.message = message;
    }

    public Player getPlayer() {
        return player;
    }

    public String getMessage() {
        return message;
    }

    /** A cancelled chat line is not broadcast. */
    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
