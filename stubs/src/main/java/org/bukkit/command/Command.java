// Stand-in for the Bukkit API (stubs/, not part of the plug-in): a command declared in plugin.yml.
package org.bukkit.command;

public class Command {
    private final String usage;

    public Command(String usage) {
        this.usage = usage;
    }

    public String getUsage() {
        return usage;
    }
}
