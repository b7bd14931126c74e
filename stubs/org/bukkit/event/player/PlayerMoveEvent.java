// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.*;
import org.bukkit.entity.*;

/**
 * Cannot be cancelled or redirected, unlike Bukkit's.
 */
public class PlayerMoveEvent {

    private Player player;
    private Location from;
    private Location to;

    public PlayerMoveEvent(Player player, Location from, Location to) {
        this.player = player;
        this.from = from;
        this.to = to;
    }

    public Player getPlayer() { return player; }
    public Location getFrom() { return from; }
    public Location getTo() { return to; }
}
