/*
 * Bukkit plugin entry point that wires the plugin's commands and listeners to the server and
 * chooses a storage backend from config. onEnable stores a static reference to this instance,
 * binds command names to executor objects, registers four event listeners, writes the default
 * config file, then reads general.storage-type to decide whether to open a MySQL connection with
 * the mysql.* settings. onDisable logs and calls mySql.disconnect. Other classes reach the
 * instance through getPlugin, which returns null until onEnable has run.
 */
package net.tellaro.main;

import java.util.Objects;

import net.tellaro.commands.CommandFly;
import net.tellaro.commands.CommandGM;
import net.tellaro.commands.CommandGod;
import net.tellaro.commands.CommandHeal;
import net.tellaro.commands.CommandHome;
import net.tellaro.commands.CommandLeaderboard;
import net.tellaro.commands.CommandMiddle;
import net.tellaro.commands.CommandSpeed;
import net.tellaro.commands.CommandTop;
import net.tellaro.listeners.ChatListener;
import net.tellaro.listeners.DamageListener;
import net.tellaro.listeners.DeathListener;
import net.tellaro.listeners.JoinQuitListener;
import net.tellaro.util.mySql;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class TellaRo extends JavaPlugin {

    // Fields
    private static TellaRo plugin; // The Plugin object
    /**
     * Obtained when the plugin object is constructed; every later read in onEnable goes through
     * this same configuration object.
     */
    FileConfiguration config = getConfig();


    @Override
    public void onEnable() {
        // Assigned before registerCommands so executors and listeners built there get a non-null
        // instance from getPlugin.
        plugin = this; // Set the plugin object

        getLogger().info("============ TellaRo has been enabled! ============");


        registerCommands();
        createConfig();

        // requireNonNull throws a NullPointerException if the key is absent, which aborts
        // onEnable; the comparison ignores case, so "MySQL" also matches.
        if(Objects.requireNonNull(config.getString("general.storage-type")).equalsIgnoreCase("mysql")){
            // Arguments are passed in the order host, port, database, username, password, table.
            mySql.connect(
                    config.getString("mysql.host"),
                    config.getInt("mysql.port"),
                    config.getString("mysql.database"),
                    config.getString("mysql.username"),
                    config.getString("mysql.password"),
                    config.getString("mysql.table")
            );
        } else if(Objects.requireNonNull(config.getString("general.storage-type")).equalsIgnoreCase("yaml") || Objects.requireNonNull(config.getString("general.storage-type")).equalsIgnoreCase("pdc")){

        }
    }

    @Override
    public void onDisable() {
        getLogger().info("============ TellaRo has been disabled ============");
        mySql.disconnect();
    }

    /**
     * getCommand returns null for a name not declared in plugin.yml, so each requireNonNull makes
     * a missing declaration fail at startup instead of later.
     */
    public void registerCommands() {
        // Register commands to plugin - gm
        Objects.requireNonNull(getCommand("gmc")).setExecutor(new CommandGM());
        // Each of the four names gets its own CommandGM instance; only the command label that
        // Bukkit passes to the executor differs between them.
        Objects.requireNonNull(getCommand("gms")).setExecutor(new CommandGM());
        Objects.requireNonNull(getCommand("gma")).setExecutor(new CommandGM());
        Objects.requireNonNull(getCommand("gmsp")).setExecutor(new CommandGM());

        // Register commands to plugin - god
        Objects.requireNonNull(getCommand("god")).setExecutor(new CommandGod());

        // Register commands to plugin - fly
        Objects.requireNonNull(getCommand("fly")).setExecutor(new CommandFly());

        // Register commands to plugin - heal
        Objects.requireNonNull(getCommand("heal")).setExecutor(new CommandHeal());

        // Register commands to plugin - speed
        Objects.requireNonNull(getCommand("speed")).setExecutor(new CommandSpeed());

        // Register commands to plugin - top
        Objects.requireNonNull(getCommand("top")).setExecutor(new CommandTop());

        // Register commands to plugin - middle
        Objects.requireNonNull(getCommand("middle")).setExecutor(new CommandMiddle());

        // Leaderboard(s)
        Objects.requireNonNull(getCommand("lb")).setExecutor(new CommandLeaderboard());
        // Both names map to separate CommandLeaderboard instances, so any instance state is not
        // shared between the two.
        Objects.requireNonNull(getCommand("leaderboard")).setExecutor(new CommandLeaderboard());

        // HomeCommand and SpawnCommand
        Objects.requireNonNull(getCommand("home")).setExecutor(new CommandHome());
        // home and spawn share the executor class but not the instance.
        Objects.requireNonNull(getCommand("spawn")).setExecutor(new CommandHome());




        // Register events
        getServer().getPluginManager().registerEvents(new DamageListener(), this);
        // Registering with this plugin as owner lets Bukkit drop these handlers when the plugin is
        // disabled.
        getServer().getPluginManager().registerEvents(new ChatListener(), this);
        getServer().getPluginManager().registerEvents(new JoinQuitListener(), this);
        getServer().getPluginManager().registerEvents(new DeathListener(), this);


    }

    public void createConfig() {
        config.options().copyDefaults();
        // Writes the bundled config.yml to the data folder only when no file exists there yet, so
        // an edited file is never overwritten.
        saveDefaultConfig();
    }

    /**
     * Returns null if called before onEnable has assigned the field.
     */
    public static TellaRo getPlugin() {
        return plugin;
    }
}
