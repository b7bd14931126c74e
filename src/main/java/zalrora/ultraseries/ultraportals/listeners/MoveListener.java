/*
 * Sends players to another server when they move inside a portal. It checks every registered
 * portal's cuboid on each move event that changes location.
 */
package zalrora.ultraseries.ultraportals.listeners;

import zalrora.ultraseries.ultraportals.UltraPortals;
import zalrora.ultraseries.ultraportals.registry.Portal;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MoveListener implements Listener {

    private UltraPortals plugin;

    public MoveListener(UltraPortals plugin) {
        this.plugin = plugin;

        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        // Location equality covers the world, coordinates, yaw and pitch, so a pure head turn
        // still passes this check.
        if (e.getFrom().equals(e.getTo())) {
            return;
        }

        for (Portal portal : plugin.getPortalsRegistry().getPortals()) {
            if (!portal.getCuboid().isIn(e.getPlayer())) continue;

            // A request is sent for each portal that contains the player, again on every
            // qualifying move while they stay inside.
            plugin.getPortalsRegistry().connectToServer(portal, e.getPlayer());
        }
    }
}
