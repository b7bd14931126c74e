// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.command.*;

public class Bukkit {

    static Server server;
    private static final CommandSender console = new CommandSender("Console");
    private static final World world = new World("world");

    public static Server getServer() { return server; }
    public static CommandSender getConsoleSender() { return console; }
    /**
     * Only "world" exists; real Bukkit finds any loaded world.
     */
    public static World getWorld(String name) { return world.getName().equals(name) ? world : null; }
}
