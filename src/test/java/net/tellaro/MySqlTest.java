/*
 * Runs the plug-in against a live database, with the storage type set for each test, and checks
 * the counts by reading the table through a second connection built from the packed config. Each
 * test instance uses a uniquely named table, which is dropped after the test, so no test sees
 * another's rows. Joins, deaths and kills go through the test server, and the leaderboard replies
 * are compared line by line.
 */
package net.tellaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Needs the MariaDB that the packed config.yml names, as .ci/run sets it up. Each test has a table of its own.
 */
class MySqlTest extends PluginTestBase {

    /**
     * This is the leaderboard's header line; the replies below wrap it and the rows in blank
     * lines.
     */
    static final String KILLS_HEADER = "" + ChatColor.GREEN + ChatColor.BOLD + "KILLS LEADERBOARD" + ChatColor.GRAY + ":";

    /**
     * JUnit creates a new instance for each test, so each test gets a fresh name based on
     * nanoseconds.
     */
    final String table = "test_" + System.nanoTime();

    /**
     * Writes a config that names only the storage type and this test's table.
     */
    void startWith(String storageType) throws Exception {
        start("general:\n  storage-type: " + storageType + "\nmysql:\n  table: " + table + "\n");
    }

    /**
     * Connects with the settings from the config.yml on the class path, apart from the plug-in's
     * own connection.
     */
    Connection database() throws SQLException {
        FileConfiguration config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"), null);
        return DriverManager.getConnection("jdbc:mysql://" + config.getString("mysql.host") + ":" + config.getInt("mysql.port")
                + "/" + config.getString("mysql.database"), config.getString("mysql.username"), config.getString("mysql.password"));
    }

    /** Each player's KILLS, DEATHS and LOGINS, in the order given. */
    List<List<Integer>> counts(Player... players) throws SQLException {
        try (Connection connection = database();
             PreparedStatement statement = connection.prepareStatement("SELECT KILLS, DEATHS, LOGINS FROM " + table + " WHERE UUID = ?")) {
            List<List<Integer>> counts = new ArrayList<>();
            for (Player player : players) {
                statement.setString(1, player.getUniqueId().toString());
                ResultSet row = statement.executeQuery();
                // A player with no row gives an empty list, so a missing insert shows up as []
                // rather than as an exception.
                counts.add(row.next() ? List.of(row.getInt(1), row.getInt(2), row.getInt(3)) : List.of());
            }
            return counts;
        }
    }

    @AfterEach
    void dropTable() throws SQLException {
        // Runs even after a failed test. IF EXISTS covers the tests that never create the table,
        // such as the PDC and failed-connection ones.
        try (Connection connection = database()) {
            connection.prepareStatement("DROP TABLE IF EXISTS " + table).execute();
        }
    }

    @Test
    void eachJoinAddsALogin() throws Exception {
        // The storage type is matched without regard to case: MySQL here, mysql in the other
        // tests.
        startWith("MySQL");
        Player steve = server.join("Steve", false);
        server.quit(steve);
        // The second join finds the row already present, so only LOGINS grows, giving 0 kills, 0
        // deaths and 2 logins.
        server.join("Steve", false);
        assertEquals(List.of(List.of(0, 0, 2)), counts(steve));
    }

    @Test
    void deathsAndKillsOfPlayersAndMobsAreCounted() throws Exception {
        startWith("mysql");
        Player steve = server.join("Steve", false);
        Player alex = server.join("Alex", false);
        // die takes the victim first and the killer second. Alex dies to Steve, a mob with a fresh
        // UUID dies to Steve, and Steve dies with no killer. That gives Steve 2 kills, 1 death and
        // 1 login, and Alex 0, 1 and 1.
        server.die(alex, steve);
        server.die(new Entity(UUID.randomUUID()), steve);
        server.die(steve, null);
        assertEquals(List.of(List.of(2, 1, 1), List.of(0, 1, 1)), counts(steve, alex));
    }

    @Test
    void leaderboardsListPlayersHighestFirst() throws Exception {
        startWith("mysql");
        Player steve = server.join("Steve", true);
        Player alex = server.join("Alex", false);
        // Alex kills Steve twice and Steve kills Alex once. Kills therefore rank Alex, with 2,
        // above Steve, with 1, and deaths put Steve first with 2.
        server.die(steve, alex);
        server.die(steve, alex);
        server.die(alex, steve);
        // The long label and a capitalised column name give the same board.
        for (String line : List.of("/lb kills", "/leaderboard Kills")) {
            assertEquals(List.of(" ", KILLS_HEADER, ChatColor.GRAY + "1. Alex: 2", ChatColor.GRAY + "2. Steve: 1", " "), run(steve, line));
        }
        assertEquals(ChatColor.GRAY + "1. Steve: 2", run(steve, "/lb deaths").get(2));
        // kill is not one of the three column names.
        assertEquals(List.of(INVALID_ARGS, "/lb <kills|deaths|logins>"), run(steve, "/lb kill"));
        assertEquals(NO_PERMISSION, run(alex, "/lb kills").get(0));
        // The console gets only the usage.
        assertEquals(List.of("/lb <kills|deaths|logins>"), console("lb kills"));
    }

    @Test
    void withPdcStorageNothingIsCountedAndLeaderboardsAreRefused() throws Exception {
        startWith("PDC");
        Player steve = server.join("Steve", true);
        server.die(server.join("Alex", false), steve);
        try (Connection connection = database()) {
            // No table by this name exists, which shows that the plug-in never created one under
            // PDC storage.
            assertFalse(connection.getMetaData().getTables(null, null, table, null).next());
        }
        assertEquals(ChatColor.RED + "PDC is not compatible with leaderboards! If you are a server admin and wish to use "
                + "leaderboards, please change storage-type to MySQL.", run(steve, "/lb kills").get(0));
    }

    @Test
    void aFailedConnectionLeavesStorageOff() throws Exception {
        // Port 1 makes the connection fail, so the death is not counted and the board holds only
        // its header and blank lines.
        start("general:\n  storage-type: mysql\nmysql:\n  port: 1\n  table: " + table + "\n");
        Player steve = server.join("Steve", true);
        server.die(steve, steve);
        assertEquals(List.of(" ", KILLS_HEADER, " "), run(steve, "/lb kills"));
    }
}
