// Stand-in for the Bukkit API (stubs/, not part of the plug-in): the server console, which may run every command.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;

public class ConsoleCommandSender implements CommandSender {
    private final Server server;
    private final List<String> messages = new ArrayList<>();

    public ConsoleCommandSender(Server server) {
        this.server = server;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        server.print("CONSOLE", message);
    }

    @Override
    public boolean hasPermission(String name) {
        return true;
    }

    /** Every message sent to the console so far, broadcasts included. */
    public List<String> getMessages() {
        return messages;
    }
}
