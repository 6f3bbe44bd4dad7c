// Stand-in for the Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
    private boolean copyDefaults;

    /** Whether defaults are written into the file when it is saved; nothing sets it here, so false. */
    public boolean copyDefaults() {
        return copyDefaults;
    }
}
