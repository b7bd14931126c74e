// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.plugin.*;

public class JavaPlugin {

    private static JavaPlugin last;
    private PluginDescriptionFile description;
    private File dataFolder;
    private Map<String, Command> commands = new HashMap<>();

    public JavaPlugin() { last = this; }

    public void init(PluginDescriptionFile description, File dataFolder) {
        this.description = description;
        this.dataFolder = dataFolder;
        for (String name : description.getConfigurationSection("commands").getKeys(false)) {
            commands.put(name, new Command());
        }
    }

    /**
     * Returns the last plug-in constructed, whatever class is asked for; Bukkit instead looks up
     * that class's own instance.
     */
    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) { return clazz.cast(last); }

    public void onEnable() { }
    public void onDisable() { }
    public Server getServer() { return Bukkit.getServer(); }
    public PluginDescriptionFile getDescription() { return description; }
    public File getDataFolder() { return dataFolder; }
    public Command getCommand(String name) { return commands.get(name); }

    public void saveResource(String resourcePath, boolean replace) {
        File file = new File(dataFolder, resourcePath);
        file.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/" + resourcePath)) {
            if (replace || !file.exists()) Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() { saveResource("config.yml", false); }
}
