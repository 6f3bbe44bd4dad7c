/*
 * Cancels all damage to players whose persistent data holds a string under the plugin's "god" key
 * equal to "true", ignoring case. Other entities, players without the key, and players with any
 * other stored value take damage normally.
 */
package net.tellaro.listeners;

import java.util.Objects;

import net.tellaro.main.TellaRo;

import org.bukkit.NamespacedKey;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class DamageListener implements Listener {

        @EventHandler
        public void onDamage(EntityDamageEvent e) {
            Entity entity = e.getEntity();
            if (entity instanceof Player) {
                Player p = (Player) entity;
                PersistentDataContainer data = p.getPersistentDataContainer();
                // checks if the player has godmode enabled
                if (data.has(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING)) {
                    // The has check confirms the key exists with the string type, so the value
                    // here is read only after that check passes.
                    if (Objects.requireNonNull(data.get(new NamespacedKey(TellaRo.getPlugin(), "god"), PersistentDataType.STRING)).equalsIgnoreCase("true")) {
                        e.setCancelled(true);
                    }
                }
            }
        }

}
