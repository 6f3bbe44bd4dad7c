// Stand-in for the Bukkit API (stubs/, not part of the plug-in): a player and all the server keeps of them.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.persistence.PersistentDataContainer;

public class Player extends Entity implements CommandSender, OfflinePlayer {
    private final Server server;
    private final String name;
    private final Set<String> permissions = new HashSet<>();
    private final List<String> messages = new ArrayList<>();
    private final PersistentDataContainer persistentDataContainer = new PersistentDataContainer();
    private boolean op;
    private GameMode gameMode = GameMode.SURVIVAL;
    private double health = 20;
    private float walkSpeed = 0.2f;
    private float flySpeed = 0.1f;
    private boolean allowFlight;
    private boolean flying;
    private Location location;
    private Location bedSpawnLocation;

    /** The UUID follows from the name, as on a server in offline mode. */
    public Player(Server server, String name, Location location) {
        super(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
        this.server = server;
        this.name = name;
        this.location = location;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        server.print(name, message);
    }

    /** Every message sent to this player so far, broadcasts included. */
    public List<String> getMessages() {
        return messages;
    }

    /** An operator has every permission; anyone else only those granted. */
    @Override
    public boolean hasPermission(String name) {
        return op || permissions.contains(name);
    }

    public void grantPermission(String name) {
        permissions.add(name);
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public boolean isOnline() {
        return server.getOnlinePlayers().contains(this);
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        // Takes any value; Bukkit throws IllegalArgumentException below 0 or above the maximum
        // health.
        this.health = health;
    }

    public float getWalkSpeed() {
        return walkSpeed;
    }

    public void setWalkSpeed(float walkSpeed) {
        // No range check here or for fly speed; Bukkit throws IllegalArgumentException outside -1
        // to 1.
        this.walkSpeed = walkSpeed;
    }

    public float getFlySpeed() {
        return flySpeed;
    }

    public void setFlySpeed(float flySpeed) {
        this.flySpeed = flySpeed;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    /** Taking flight away lands the player, as in the game. */
    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
        flying &= allowFlight;
    }

    public boolean isFlying() {
        return flying;
    }

    public void setFlying(boolean flying) {
        // Sets flight even when flight is not allowed; Bukkit throws IllegalArgumentException
        // then.
        this.flying = flying;
    }

    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean teleport(Location location) {
        this.location = location.clone();
        // Always succeeds; Bukkit fires a teleport event and returns false when a listener cancels
        // it.
        return true;
    }

    /** Null when the player has no bed. */
    public Location getBedSpawnLocation() {
        return bedSpawnLocation == null ? null : bedSpawnLocation.clone();
    }

    public void setBedSpawnLocation(Location bedSpawnLocation) {
        this.bedSpawnLocation = bedSpawnLocation;
    }

    public PersistentDataContainer getPersistentDataContainer() {
        return persistentDataContainer;
    }
}
