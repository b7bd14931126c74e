// Stand-in for a Minecraft server: enables the plug-in that plugin.yml names and plays one player's actions from stdin.
package org.bukkit;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;

import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;

public class Server {

    private List<Listener> listeners = new ArrayList<>();
    private List<String> channels = new ArrayList<>();

    /**
     * The server itself serves as plug-in manager and messenger, where Bukkit returns separate
     * objects.
     */
    public Server getPluginManager() { return this; }
    public Server getMessenger() { return this; }
    /**
     * The plugin argument is ignored.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public void registerOutgoingPluginChannel(JavaPlugin plugin, String channel) { channels.add(channel); }
    public boolean isOutgoingChannelRegistered(JavaPlugin plugin, String channel) { return channels.contains(channel); }

    private void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Handlers are matched by parameter type alone, with none of Bukkit's priority or
                // cancellation handling.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
            }
        }
    }

    public static void main(String[] args) throws Exception { run(new File("."), new BufferedReader(new InputStreamReader(System.in))); }

    public static Player run(File folder, BufferedReader input) throws Exception {
        Server server = Bukkit.server = new Server();
        PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
        plugin.init(description, new File(folder, "plugins/" + description.getString("name")));
        plugin.onEnable();

        Player player = new Player("Player", new Location(Bukkit.getWorld("world"), 0, 64, 0, 0, 0));
        for (String line; (line = input.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            CommandSender sender = words[0].equals("console") ? Bukkit.getConsoleSender() : player;
            if (sender != player) words = Arrays.copyOfRange(words, 1, words.length);
            Location at = words[0].matches("left|right|move") ? new Location(Bukkit.getWorld("world"), Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]), 0, 0) : null;

            if (words[0].startsWith("/")) {
                Command command = plugin.getCommand(words[0].substring(1));
                if (command == null) sender.sendMessage("Unknown command.");
                else command.execute(sender, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
            } else if (words[0].matches("(de)?op")) {
                player.setOp(words[0].equals("op"));
            } else if (words[0].matches("left|right")) {
                server.callEvent(new PlayerInteractEvent(player, Action.valueOf(words[0].toUpperCase() + "_CLICK_BLOCK"), new Block(at)));
            } else if (at != null) {
                Location from = player.getLocation();
                player.teleport(at);
                server.callEvent(new PlayerMoveEvent(player, from, at));
            }
        }

        plugin.onDisable();
        return player;
    }
}
