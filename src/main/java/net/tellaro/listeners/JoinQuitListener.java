/*
 * Customises join and quit broadcast messages from the config and records each join through the
 * mySql helper. Operators get the op-join or op-leave template when that template is non-empty;
 * everyone else, or everyone when it is empty, gets the regular one. Colour codes written with &
 * are translated after the substitutions.
 */
package net.tellaro.listeners;

import net.tellaro.main.TellaRo;
import net.tellaro.util.mySql;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinQuitListener implements Listener {

    /**
     * Read once when the listener is constructed, from the plugin returned by TellaRo.getPlugin().
     */
    FileConfiguration config = TellaRo.getPlugin().getConfig();

    @EventHandler
    // Sets the join message
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        if (!config.getString("messages.op-join-message").equals("")) {
            // Checks if the player is an operator and uses operator join message
            if (p.isOp()) {
                // Every occurrence of "none" is removed from the template before {player_name} is
                // substituted, so a name containing that text is kept intact; a template of just
                // none yields an empty message.
                e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', config.getString("messages.op-join-message").replace("none", "").replace("{player_name}", p.getName())));
            } else {
                e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', config.getString("messages.join-message").replace("none", "").replace("{player_name}", p.getName())));
            }
        } else {
            e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', config.getString("messages.join-message").replace("none", "").replace("{player_name}", p.getName())));
        }

    }

    /**
     * Runs on every join, separately from the message handler: the player's UUID is passed to
     * addPlayer first, and then LOGINS is incremented by 1.
     */
    @EventHandler
    public static void setupOnJoin(PlayerJoinEvent e) {
        // Registers the player's uuid in the sql table
        mySql.addPlayer(e.getPlayer().getUniqueId());

        // Adds +1 to the player's LOGINS column
        mySql.updateColumn(e.getPlayer().getUniqueId(), "LOGINS", 1);
    }

    @EventHandler
    // Sets the leave message
    public void onLeave(PlayerQuitEvent e) {
        Player p = e.getPlayer();
        if (!config.getString("messages.op-leave-message").equals("")) {
            // Checks if the player is an operator and uses the operator message
            if (p.isOp()) {
                // Same "none" removal and name substitution as the join message, applied to the
                // quit templates.
                e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', config.getString("messages.op-leave-message").replace("none", "").replace("{player_name}", p.getName())));
            } else {
                e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', config.getString("messages.leave-message").replace("none", "").replace("{player_name}", p.getName())));
            }
        } else {
            e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', config.getString("messages.leave-message").replace("none", "").replace("{player_name}", p.getName())));
        }
    }

}
