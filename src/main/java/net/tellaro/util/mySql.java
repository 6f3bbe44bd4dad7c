package net.tellaro.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

/**
 * Counts of KILLS, DEATHS and LOGINS, a row per player UUID, in a MySQL or MariaDB table. Until connect has
 * succeeded every call does nothing, so the listeners may call it whatever the storage type.
 */
public final class mySql {

    private static Connection connection;
    private static String table;

    private mySql() {
    }

    /**
     * Opens the connection and creates the table when it is missing. A failure is logged and leaves storage off.
     */
    public static void connect(String host, int port, String database, String username, String password, String table) {
        try {
            connection = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database, username, password);
            mySql.table = table;
            try (PreparedStatement statement = connection.prepareStatement("CREATE TABLE IF NOT EXISTS " + table
                    + " (UUID VARCHAR(36) PRIMARY KEY, KILLS INT NOT NULL DEFAULT 0, DEATHS INT NOT NULL DEFAULT 0, LOGINS INT NOT NULL DEFAULT 0)")) {
                statement.execute();
            }
        } catch (SQLException exception) {
            exception.printStackTrace();
            Bukkit.getLogger().warning("Failed to connect to MySQL.");
            connection = null;
        }
    }

    /**
     * Closes the connection, if one is open, and leaves storage off until connect runs again.
     */
    public static void disconnect() {
        if (connection == null) {
            return;
        }
        try {
            connection.close();
        } catch (SQLException exception) {
            exception.printStackTrace();
        }
        connection = null;
    }

    /**
     * Adds the player's row, with every count at 0, unless it is there already.
     */
    public static void addPlayer(UUID uuid) {
        update("INSERT IGNORE INTO " + table + " (UUID) VALUES (?)", uuid.toString());
    }

    /**
     * Adds amount to the column (KILLS, DEATHS or LOGINS) of the player's row.
     */
    public static void updateColumn(UUID uuid, String column, int amount) {
        update("UPDATE " + table + " SET " + column + " = " + column + " + ? WHERE UUID = ?", amount, uuid.toString());
    }

    /**
     * The ten highest counts of the column, highest first, a line each: rank, player name and count.
     */
    public static List<String> getTopPlayer(String column) {
        List<String> lines = new ArrayList<>();
        if (connection == null) {
            return lines;
        }
        // SelectResult moves to the first and last rows, so the result set must be scrollable.
        try (PreparedStatement statement = connection.prepareStatement("SELECT UUID, " + column + " FROM " + table
                + " ORDER BY " + column + " DESC LIMIT 10", ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY)) {
            SelectResult result = new SelectResult(statement.executeQuery());
            List<String> uuids = result.getStringList(1);
            List<Integer> counts = result.getIntegerList(2);
            for (int i = 0; i < uuids.size(); i++) {
                // A player this server has never seen has no name; the UUID stands in for it.
                String name = Bukkit.getOfflinePlayer(UUID.fromString(uuids.get(i))).getName();
                lines.add(ChatColor.GRAY + "" + (i + 1) + ". " + Objects.requireNonNullElse(name, uuids.get(i)) + ": " + counts.get(i));
            }
        } catch (SQLException exception) {
            exception.printStackTrace();
            Bukkit.getLogger().warning("Failed to read the " + column + " leaderboard.");
        }
        return lines;
    }

    private static void update(String sql, Object... values) {
        if (connection == null) {
            return;
        }
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            statement.executeUpdate();
        } catch (SQLException exception) {
            exception.printStackTrace();
            Bukkit.getLogger().warning("Failed to update " + table + ".");
        }
    }
}
