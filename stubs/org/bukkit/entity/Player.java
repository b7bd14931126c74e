// Stand-in for the Bukkit API.
package org.bukkit.entity;

import com.google.common.io.*;

import java.io.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.*;

public class Player extends CommandSender {

    private Location location;
    private boolean op;
    private List<ItemStack> items = new ArrayList<>();

    public Player(String name, Location location) {
        super(name);
        this.location = location;
    }

    public Location getLocation() { return location; }
    public void teleport(Location location) { this.location = location; }
    public Player getInventory() { return this; }
    public void addItem(ItemStack item) { items.add(item); }
    /**
     * The first item ever added counts as held, not a chosen slot.
     */
    public ItemStack getItemInHand() { return items.isEmpty() ? null : items.get(0); }
    public void setOp(boolean op) { this.op = op; }
    /**
     * Any permission is granted exactly when the player is op.
     */
    public boolean hasPermission(String permission) { return op; }

    public void sendPluginMessage(JavaPlugin plugin, String channel, byte[] message) {
        if (!plugin.getServer().getMessenger().isOutgoingChannelRegistered(plugin, channel)) throw new IllegalArgumentException(channel);
        ByteArrayInputStream bytes = new ByteArrayInputStream(message);
        ByteArrayDataInput in = ByteStreams.newDataInput(bytes);
        String fields = "plugin message on " + channel + ":";
        while (bytes.available() > 0) fields += " " + in.readUTF();
        sendMessage(fields);
    }
}
