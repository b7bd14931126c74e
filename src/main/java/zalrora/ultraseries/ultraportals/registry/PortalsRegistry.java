/*
 * Owns the in-memory portal list and the "portals" configuration it came from. The constructor
 * loads the file and builds a Portal for each entry under "portals", then registers the outgoing
 * BungeeCord channel. CoreCommand appends to the same list and writes to the same configuration
 * object. MoveListener iterates the list and calls connectToServer.
 */
package zalrora.ultraseries.ultraportals.registry;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import zalrora.ultraseries.ultraportals.UltraPortals;
import zalrora.ultraseries.ultraportals.core.DataRegistry;
import zalrora.ultraseries.ultraportals.plajerlair.core.utils.ConfigUtils;
import zalrora.ultraseries.ultraportals.plajerlair.core.utils.LocationUtils;
import zalrora.ultraseries.ultraportals.utils.Cuboid;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class PortalsRegistry implements DataRegistry {

    private UltraPortals plugin;
    private List<Portal> portals = new ArrayList<>();
    private FileConfiguration portalsConfiguration;

    public PortalsRegistry(UltraPortals plugin) {
        this.plugin = plugin;
        portalsConfiguration = ConfigUtils.getConfig(plugin, "portals");

        registerData();

        // Outgoing plugin messages on a channel can only be sent after it is registered;
        // connectToServer uses this one.
        plugin.getServer().getMessenger().registerOutgoingPluginChannel(plugin, "BungeeCord");
    }

    @Override
    public void registerData() {
        // Requires a "portals" section in the file; getKeys(false) yields only its direct
        // children, and each key is taken as a portal id.
        for (String portal : portalsConfiguration.getConfigurationSection("portals").getKeys(false)) {
            // A key named default, in any letter case, never becomes a portal.
            if (portal.equalsIgnoreCase("default")) continue;

            // Reads min, max and server under portals.<id>, the paths CoreCommand writes, and
            // parses the two corners with LocationUtils.getLocation.
            portals.add(new Portal(portal, new Cuboid(LocationUtils.getLocation(portalsConfiguration.getString("portals." + portal + ".min")), LocationUtils.getLocation(portalsConfiguration.getString("portals." + portal + ".max"))), portalsConfiguration.getString("portals." + portal + ".server")));
        }
    }

    public List<Portal> getPortals() {
        // Returns the field itself, so additions made by callers change what MoveListener sees.
        return portals;
    }

    public FileConfiguration getPortalsConfiguration() {
        return portalsConfiguration;
    }

    // Asks the BungeeCord proxy to move the player to the portal's target server
    public void connectToServer(Portal portal, Player player) {
        // The payload is two UTF strings, "Connect" followed by the target server name, for
        // example "lobby".
        ByteArrayDataOutput out = ByteStreams.newDataOutput();
        out.writeUTF("Connect");
        out.writeUTF(portal.getServer());

        // The message travels over the player's own connection, which tells the proxy which player
        // to move.
        player.sendPluginMessage(plugin, "BungeeCord", out.toByteArray());
    }
}
