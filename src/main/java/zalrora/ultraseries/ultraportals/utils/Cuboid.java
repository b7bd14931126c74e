/*
 * Tests whether a player stands inside a box given by two stored corners, comparing whole block
 * coordinates.
 */
package zalrora.ultraseries.ultraportals.utils;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * The box of blocks between two corners in either order, bounds included.
 */
public class Cuboid {

    private Location firstCorner;
    private Location secondCorner;

    public Cuboid(Location firstCorner, Location secondCorner) {
        this.firstCorner = firstCorner;
        this.secondCorner = secondCorner;
    }

    /**
     * The worlds must match first. Then each axis compares floored block coordinates, so a player
     * at x 11.5 counts as block 11 and is inside a box running from 10 to 12.
     */
    public boolean isIn(Player player) {
        Location location = player.getLocation();

        return location.getWorld().equals(firstCorner.getWorld())
                && isBetween(location.getBlockX(), firstCorner.getBlockX(), secondCorner.getBlockX())
                && isBetween(location.getBlockY(), firstCorner.getBlockY(), secondCorner.getBlockY())
                && isBetween(location.getBlockZ(), firstCorner.getBlockZ(), secondCorner.getBlockZ());
    }

    /**
     * Bounds are ordered with min and max, so first 10 and second 8 accept 8, 9 and 10 alike.
     */
    private static boolean isBetween(int value, int first, int second) {
        return value >= Math.min(first, second) && value <= Math.max(first, second);
    }
}
