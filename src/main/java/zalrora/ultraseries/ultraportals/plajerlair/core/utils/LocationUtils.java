/*
 * Turns a location into the text world,x,y,z,yaw,pitch and back. getLocation reads the same six
 * comma-separated fields in that order, so the two round-trip; a world that is not loaded comes
 * back as a null world.
 */
package zalrora.ultraseries.ultraportals.plajerlair.core.utils;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class LocationUtils {

    public static String locationToString(Location location) {
        return location.getWorld().getName() + "," + location.getX() + "," + location.getY() + "," + location.getZ() + "," + location.getYaw() + "," + location.getPitch();
    }

    public static Location getLocation(String path) {
        String[] loc = path.split(",");
        return new Location(Bukkit.getWorld(loc[0]), Double.parseDouble(loc[1]), Double.parseDouble(loc[2]), Double.parseDouble(loc[3]), Float.parseFloat(loc[4]), Float.parseFloat(loc[5]));
    }
}
