// Stand-in for the Bukkit API (stubs/, not part of the plug-in): a player or a mob.
package org.bukkit.entity;

import java.util.UUID;

public class Entity {
    private final UUID uniqueId;
    private Player killer;

    public Entity(UUID uniqueId) {
        this.uniqueId = uniqueId;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    /** The player who killed this entity, or null. */
    public Player getKiller() {
        return killer;
    }

    public void setKiller(Player killer) {
        this.killer = killer;
    }
}
