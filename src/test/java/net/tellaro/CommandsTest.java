/*
 * Tests the player commands end to end. Before each test the base class starts a fresh server with
 * Steve joined as an operator and Alex as a plain player. Each test then sends command lines and
 * checks both the replies and the changed player state. The run helper returns only what the
 * sender got during that one command, so a message sent to another target is read from that
 * player's own inbox. The gamemode, god, fly, heal and speed commands take no target, a player
 * name or "*", and the tests cover each form, refusals, bad arguments and the console as sender.
 */
package net.tellaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandsTest extends PluginTestBase {

    Player steve;
    Player alex;
    World world;

    /**
     * Each test restarts the server, so no state carries over between tests. The second argument
     * of join makes the player an operator, which the permission test relies on for Steve.
     */
    @BeforeEach
    void startServer() throws Exception {
        start(null);
        steve = server.join("Steve", true);
        alex = server.join("Alex", false);
        world = server.getWorld("world");
    }

    @Test
    void gameModeIsChosenByTheLabel() {
        // GMSP shows that labels match without regard to case. The loop ends on gms, so Steve is
        // in survival for the checks after it.
        String[] labels = {"gmc", "gma", "GMSP", "gms"};
        GameMode[] modes = {GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR, GameMode.SURVIVAL};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(List.of("Your game mode has been updated"), run(steve, "/" + labels[i]));
            assertEquals(modes[i], steve.getGameMode());
        }
        // Only the named player changes, so Steve keeps the survival mode the last loop pass gave
        // him.
        run(steve, "/gmc Alex");
        assertEquals(GameMode.CREATIVE, alex.getGameMode());
        assertEquals(GameMode.SURVIVAL, steve.getGameMode());
        // The * form sets every online player, here both Alex and Steve.
        run(steve, "/gma *");
        assertEquals(GameMode.ADVENTURE, alex.getGameMode());
        assertEquals(GameMode.ADVENTURE, steve.getGameMode());
    }

    @Test
    void godCancelsDamageUntilToggledOff() {
        assertEquals(List.of("You are now in god mode"), run(steve, "/god"));
        // God mode cancels the 5 damage, so health stays at the full 20.
        server.damage(steve, 5);
        assertEquals(20, steve.getHealth());
        assertEquals(List.of("You are no longer in god mode"), run(steve, "/god"));
        // With god mode off, the same hit lowers 20 to 15.
        server.damage(steve, 5);
        assertEquals(15, steve.getHealth());

        // Alex on by name, then "*" flips each player from their own state.
        run(steve, "/god Alex");
        // Alex was switched on and Steve off, so * turns Alex off and Steve on. The hits that
        // follow take Alex from 20 to 15 and leave Steve at the 15 he already had.
        run(steve, "/god *");
        server.damage(alex, 5);
        server.damage(steve, 5);
        assertEquals(15, alex.getHealth());
        assertEquals(15, steve.getHealth());
    }

    @Test
    void flyToggles() {
        assertEquals(List.of("You are now able to fly"), run(steve, "/fly"));
        assertTrue(steve.getAllowFlight());
        assertEquals(List.of("You are no longer able to fly"), run(steve, "/fly"));
        assertFalse(steve.getAllowFlight());
        run(steve, "/fly Alex");
        assertTrue(alex.getAllowFlight());
        // The * form flips each player: Alex goes from allowed to not allowed, and Steve from not
        // allowed to allowed.
        run(steve, "/fly *");
        assertFalse(alex.getAllowFlight());
        assertTrue(steve.getAllowFlight());
    }

    @Test
    void healSetsHealthTo20() {
        // Both players drop from 20 to 12. The plain /heal heals only the sender, so Alex stays at
        // 12 until /heal *.
        server.damage(steve, 8);
        server.damage(alex, 8);
        assertEquals(List.of("You have been healed"), run(steve, "/heal"));
        assertEquals(20, steve.getHealth());
        assertEquals(12, alex.getHealth());
        run(steve, "/heal *");
        assertEquals(20, alex.getHealth());
    }

    @Test
    void speedSetsWalkOrFlySpeed() {
        // The amount is scaled by a tenth, so 5 becomes a walk speed of 0.5.
        assertEquals(List.of("Set walk speed to 5"), run(steve, "/speed 5"));
        assertEquals(0.5f, steve.getWalkSpeed());
        // A flying sender gets the fly speed set instead, and the walk speed keeps its 0.5.
        steve.setFlying(true);
        assertEquals(List.of("Set fly speed to 7"), run(steve, "/speed 7"));
        assertEquals(0.7f, steve.getFlySpeed());
        assertEquals(0.5f, steve.getWalkSpeed());

        // An explicit type overrides the target's flying state, so Alex, who is not flying, still
        // gets a fly speed of 0.3.
        run(steve, "/speed 3 Alex fly");
        run(steve, "/speed 4 Alex walk");
        assertEquals(0.3f, alex.getFlySpeed());
        assertEquals(0.4f, alex.getWalkSpeed());

        // With "*" each player's flying state picks the speed.
        run(steve, "/speed 2 *");
        // Steve is still flying, so his fly speed becomes 0.2. Alex is not, so his walk speed
        // does.
        assertEquals(0.2f, steve.getFlySpeed());
        assertEquals(0.2f, alex.getWalkSpeed());

        // A decimal amount is set and confirmed as typed, by every form that takes one.
        assertEquals(List.of("Set fly speed to 2.5"), run(steve, "/speed 2.5"));
        // When a named player is the target, the sender gets no reply. The confirmation goes to
        // Alex instead, as the last message in his inbox.
        assertEquals(List.of(), run(steve, "/speed 4.5 Alex"));
        assertEquals("Set walk speed to 4.5", alex.getMessages().get(alex.getMessages().size() - 1));
        run(steve, "/speed 1.5 *");
        assertEquals(0.15f, alex.getWalkSpeed());
        // The console gets no reply for a targeted decimal either.
        assertEquals(List.of(), console("speed 3.5 Alex"));
        console("speed 6.5 *");
        assertEquals(0.65f, alex.getWalkSpeed());
    }

    @Test
    void speedRejectsBadAmountsAndTypes() {
        String range = ChatColor.RED + "Please enter a number between 1-10";
        String usage = "/speed <amount> [player|*] [fly|flight|walk]";
        assertEquals(List.of(range, INVALID_ARGS, usage), run(steve, "/speed 11"));
        assertEquals(List.of(range, INVALID_ARGS, usage), run(steve, "/speed fast Alex"));
        // The form that names a type accepts no decimal here, so 2.5 draws the same range reply as
        // 11 or a word.
        assertEquals(List.of(range, INVALID_ARGS, usage), run(steve, "/speed 2.5 Alex walk"));
        assertEquals(List.of(ChatColor.RED + "Invalid speed type! Speed types: flight, fly, walk", INVALID_ARGS, usage),
                run(steve, "/speed 5 Alex run"));
        // None of the rejected amounts maps to 0.2 (11 to 1.1, 2.5 to 0.25, 5 to 0.5), so both
        // players keeping a walk speed of 0.2 shows that no line took effect.
        assertEquals(0.2f, alex.getWalkSpeed());
        assertEquals(0.2f, steve.getWalkSpeed());
    }

    @Test
    void topGoesAboveTheHighestBlockCentredKeepingTheView() {
        // Both blocks stand in the column x -4, z -1. The player starts at height 30, between
        // them, yet the higher block at 70 is chosen.
        world.placeBlock(-4, 70, -1);
        world.placeBlock(-4, 12, -1);
        // The coordinates -3.2 and -0.4 round down into block column -4, -1.
        steve.teleport(new Location(world, -3.2, 30, -0.4, 90, 10));
        assertEquals(List.of("You have been teleported to the highest block at your location"), run(steve, "/top"));
        Location l = steve.getLocation();
        // The expected values are -4 + 0.5 = -3.5, the block's top at 70 + 1 = 71, and -1 + 0.5 =
        // -0.5, with yaw 90 and pitch 10 kept.
        assertEquals(List.of(-3.5, 71.0, -0.5, 90f, 10f), List.of(l.getX(), l.getY(), l.getZ(), l.getYaw(), l.getPitch()));
    }

    @Test
    void middleCentresOnTheBlockKeepingHeightAndView() {
        steve.teleport(new Location(world, -3.2, 80.3, 5.9, 45, 5));
        assertEquals(List.of("You have been teleported to the middle of the block you are on"), run(steve, "/middle"));
        Location l = steve.getLocation();
        // -3.2 rounds down to -4 and 5.9 to 5, giving centres of -3.5 and 5.5. The height 80.3 and
        // the view stay as they were.
        assertEquals(List.of(-3.5, 80.3, 5.5, 45f, 5f), List.of(l.getX(), l.getY(), l.getZ(), l.getYaw(), l.getPitch()));
    }

    @Test
    void homeAndSpawnGoToTheBedElseTheWorldSpawn() {
        steve.teleport(new Location(world, 100, 70, 100));
        run(alex, "/home");
        run(steve, "/spawn");
        // With no bed set, /spawn lands on this world's spawn at 0.5, 65, 0.5.
        assertEquals(List.of(0.5, 65.0, 0.5), List.of(steve.getLocation().getX(), steve.getLocation().getY(), steve.getLocation().getZ()));
        steve.setBedSpawnLocation(new Location(world, 10, 64, -10));
        run(steve, "/home");
        // The bed location is used exactly as set, with no centring.
        assertEquals(List.of(10.0, 64.0, -10.0), List.of(steve.getLocation().getX(), steve.getLocation().getY(), steve.getLocation().getZ()));
    }

    @Test
    void playersWithoutPermissionAreRefused() {
        // Alex is not an operator, so the first reply to each command is the refusal.
        for (String label : List.of("gmc", "god", "fly", "heal", "speed 5", "top", "middle")) {
            assertEquals(NO_PERMISSION, run(alex, "/" + label).get(0), label);
        }
        assertEquals(GameMode.SURVIVAL, alex.getGameMode());
        assertFalse(alex.getAllowFlight());
        // The fly command is gated by this permission node, so granting it alone is enough for
        // /fly to work.
        alex.grantPermission("minecraft.command.fly");
        run(alex, "/fly");
        assertTrue(alex.getAllowFlight());
    }

    @Test
    void invalidArgumentsAndOfflinePlayersAreReported() {
        // Each line carries one argument too many, except speed, which fails because it is given
        // no amount.
        for (String line : List.of("gmc a b", "god a b", "fly a b", "heal a b", "speed", "top x", "middle x", "home x")) {
            assertEquals(INVALID_ARGS, run(steve, "/" + line).get(0), line);
        }
        // An unknown name is reported as offline, followed by the invalid-arguments line and the
        // usage.
        assertEquals(List.of(OFFLINE, INVALID_ARGS, "/fly [player|*]"), run(steve, "/fly Nobody"));
        for (String line : List.of("gmc", "god", "heal", "speed 5")) {
            // Only the first two lines are compared, so the usage line each command adds is not
            // checked here.
            assertEquals(List.of(OFFLINE, INVALID_ARGS), run(steve, "/" + line + " Nobody").subList(0, 2), line);
        }
        // A player who has left counts as offline, just like an unknown name. Run cleared Steve's
        // inbox first, so message 0 is the reply.
        server.quit(alex);
        run(steve, "/heal Alex");
        assertEquals(OFFLINE, steve.getMessages().get(0));
    }

    @Test
    void consoleFormsNeedATarget() {
        // A console command that names a target sends the console no reply.
        assertEquals(List.of(), console("gmc Steve"));
        assertEquals(GameMode.CREATIVE, steve.getGameMode());
        assertEquals(List.of(), console("speed 6 Alex"));
        assertEquals(0.6f, alex.getWalkSpeed());
        // Sent from the console, god * turns Alex on, so a hit of 3 leaves him at 20.
        assertEquals(List.of(), console("god *"));
        server.damage(alex, 3);
        assertEquals(20, alex.getHealth());

        // Without a target, the console gets the invalid-arguments line and then the usage.
        assertEquals(List.of(INVALID_ARGS, "/gmc [player|*]"), console("gmc"));
        assertEquals(List.of(INVALID_ARGS, "/heal [player|*]"), console("heal"));
        assertEquals(List.of(OFFLINE, INVALID_ARGS, "/fly [player|*]"), console("fly Nobody"));
        // god never sends the console the invalid-args message.
        assertEquals(List.of(OFFLINE, "/god [player|*]"), console("god Nobody"));
        // Commands for players only answer the console with their usage alone.
        assertEquals(List.of("/speed <amount> [player|*] [fly|flight|walk]"), console("speed 5"));
        assertEquals(List.of("/top"), console("top"));
        assertEquals(List.of("/middle"), console("middle"));
        assertEquals(List.of("/home"), console("home"));
    }
}
