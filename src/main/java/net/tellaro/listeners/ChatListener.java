/*
 * Replaces normal chat delivery with a formatted broadcast: each chat event is cancelled, and the
 * configured format with the sender's name and message filled in is sent to everyone. Operators
 * use a separate format when messages.op-chat-format is non-empty; otherwise everyone uses
 * messages.chat-format. When chat-filters.chat-filter is true, configured words are masked with
 * asterisks before the broadcast.
 */
package net.tellaro.listeners;

import java.util.Arrays;

import net.tellaro.main.TellaRo;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

    /**
     * Read once when the listener is constructed, so TellaRo.getPlugin() must already return the
     * plugin at that point.
     */
    FileConfiguration config = TellaRo.getPlugin().getConfig();

    @EventHandler
    // Chat formatting
    public void onPlayerChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        // Cancelling stops the server's own delivery, so the line reaches players only through the
        // broadcast below and the event's recipient set is not used.
        e.setCancelled(true);
        String msg;
        // An empty op format disables the operator variant, and the else branch then formats
        // operators like everyone else.
        if (!config.getString("messages.op-chat-format").equals("")) {
            // The literal "none," is stripped from the template before the name and message are
            // inserted, so text typed by the player is not affected by that removal. After colour
            // codes are translated, every > in the line, including any the player typed, gets a
            // green colour code in front.
            if (p.isOp()) {
                // sends custom message with placeholders to server
                msg = ChatColor.translateAlternateColorCodes('&', config.getString("messages.op-chat-format").replace("none,", "").replace("{player_name}", p.getName()).replace("{message}", e.getMessage())).replace(">", ChatColor.GREEN + ">");
                // send custom message with placeholders to server with chat filter
                if (config.getBoolean("chat-filters.chat-filter")) {
                    // Each entry, with its colour codes stripped, is used as a case-insensitive
                    // regular expression. Every match becomes as many asterisks as the entry has
                    // characters, e.g. darn turns DARN into ****. The pass covers the whole
                    // formatted line, the player name included.
                    for (String s : config.getStringList("chat-filters.censored-words")) {
                        char[] symbols = new char[s.length()];
                        Arrays.fill(symbols, '*');
                        msg = msg.replaceAll("(?i)" + ChatColor.stripColor(s), new String(symbols));
                    }
                }
                Bukkit.broadcastMessage(msg);
            } else {
                // sends custom message with placeholders to server
                msg = ChatColor.translateAlternateColorCodes('&', config.getString("messages.chat-format").replace("none,", "").replace("{player_name}", p.getName()).replace("{message}", e.getMessage())).replace(">", ChatColor.GREEN + ">");
                // send custom message with placeholders to server with chat filter
                if (config.getBoolean("chat-filters.chat-filter")) {
                    for (String s : config.getStringList("chat-filters.censored-words")) {
                        char[] symbols = new char[s.length()];
                        Arrays.fill(symbols, '*');
                        msg = msg.replaceAll("(?i)" + ChatColor.stripColor(s), new String(symbols));
                    }
                }
                Bukkit.broadcastMessage(msg);
            }
        } else {
            // sends custom message with placeholders to server
            msg = ChatColor.translateAlternateColorCodes('&', config.getString("messages.chat-format").replace("none,", "").replace("{player_name}", p.getName()).replace("{message}", e.getMessage())).replace(">", ChatColor.GREEN + ">");
            // send custom message with placeholders to server with chat filter
            if (config.getBoolean("chat-filters.chat-filter")) {
                for (String s : config.getStringList("chat-filters.censored-words")) {
                    char[] symbols = new char[s.length()];
                    Arrays.fill(symbols, '*');
                    msg = msg.replaceAll("(?i)" + ChatColor.stripColor(s), new String(symbols));
                }
            }
            Bukkit.broadcastMessage(msg);
        }
    }

}
