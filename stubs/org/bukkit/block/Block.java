// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.*;

public class Block {

    private Location location;

    public Block(Location location) { this.location = location; }
    public Location getLocation() { return location; }
}
