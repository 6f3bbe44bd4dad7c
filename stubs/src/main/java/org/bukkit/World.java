// Stand-in for the Bukkit API (stubs/, not part of the plug-in): a world of placed blocks with a spawn.
package org.bukkit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
    private final String name;
    /** The height of the highest block placed in each (x, z) column. */
    private final Map<List<Integer>, Integer> highest = new HashMap<>();
    private final Location spawnLocation;

    /** A new world holds one block, at 0 64 0, and players spawn standing on it. */
    public World(String name) {
        this.name = name;
        placeBlock(0, 64, 0);
        spawnLocation = new Location(this, 0.5, 65, 0.5);
    }

    public String getName() {
        return name;
    }

    public void placeBlock(int x, int y, int z) {
        highest.merge(List.of(x, z), y, Math::max);
    }

    /** The highest block in the location's column; a column with no block placed gives the bottom of the world, 0. */
    public Block getHighestBlockAt(Location location) {
        int x = (int) Math.floor(location.getX());
        int z = (int) Math.floor(location.getZ());
        return new Block(new Location(this, x, highest.getOrDefault(List.of(x, z), 0), z));
    }

    public Location getSpawnLocation() {
        return spawnLocation.clone();
    }
}
