package net.tellaro.listeners;

import net.tellaro.util.mySql;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class DeathListener implements Listener {
    @EventHandler
    // When an entity dies it checks if the entity is a player and adds +1 to their DEATHS count
    // After that it checks if a player killed the entity and adds +1 to their KILLS count
    public void onDeath(EntityDeathEvent e) {
        // The dying entity can be of any type, but only players get a DEATHS increment.
        Entity p = e.getEntity();
        Player killer = e.getEntity().getKiller();
        if (p instanceof Player) {
            mySql.updateColumn(p.getUniqueId(), "DEATHS", 1);
        }
        // getKiller is a player or null, so KILLS counts mob kills as well as player kills.
        if (killer != null) {
            mySql.updateColumn(killer.getUniqueId(), "KILLS", 1);
        }
    }
}
