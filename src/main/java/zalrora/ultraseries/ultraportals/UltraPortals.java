/*
 * Plugin entry point that wires the portal feature together at enable time. It saves the default
 * config, loads the "config" file into a field, then builds the portal registry, command executor,
 * cuboid selector and move listener, each given this plugin, and finally prints a banner to the
 * console. The other classes reach one another only through the getters here, so they share the
 * single registry and selector created in initializeClasses. The onDisable method does nothing, so
 * portals are not written back at shutdown; CoreCommand saves each one when it is added.
 */
package zalrora.ultraseries.ultraportals;

import zalrora.ultraseries.ultraportals.commands.CoreCommand;
import zalrora.ultraseries.ultraportals.listeners.MoveListener;
import zalrora.ultraseries.ultraportals.plajerlair.core.utils.ConfigUtils;
import zalrora.ultraseries.ultraportals.registry.PortalsRegistry;
import zalrora.ultraseries.ultraportals.utils.CuboidSelector;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class UltraPortals extends JavaPlugin {

    private PortalsRegistry portalsRegistry;
    private CoreCommand coreCommand;
    private CuboidSelector cuboidSelector;
    private FileConfiguration configurationFile;

    @Override
    public void onEnable() {
        saveDefaultConfig();

        // Runs ConfigUtils.getConfig for each listed name and discards the results; the config
        // kept for later use is loaded again on the next line.
        generateFiles();

        configurationFile = ConfigUtils.getConfig(this, "config");

        // Runs after configurationFile is assigned, so anything built here can read it through
        // getConfigurationFile.
        initializeClasses();

        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GRAY + "========================================================================");
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&3&l                   Welcome to UltraPortals ") + getDescription().getVersion());
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + "Author: " + ChatColor.WHITE + "Example Development Team (ExampleDev)");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + "Version: " + ChatColor.WHITE + getDescription().getVersion());
        Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + "Description: " + ChatColor.WHITE + getDescription().getDescription());
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GRAY + "========================================================================");
    }

    @Override
    public void onDisable() {
    }

    private void generateFiles() {
        String[] files = new String[]{"config"};

        for (String file : files) {
            ConfigUtils.getConfig(this, file);
        }
    }

    private void initializeClasses() {
        // Built first; its constructor loads the saved portals and registers the outgoing
        // BungeeCord channel.
        portalsRegistry = new PortalsRegistry(this);
        coreCommand = new CoreCommand(this);
        cuboidSelector = new CuboidSelector(this);
        // Not stored: the constructor registers the listener with the plugin manager, and that
        // registration keeps it alive.
        new MoveListener(this);
    }

    public PortalsRegistry getPortalsRegistry() {
        return portalsRegistry;
    }

    public CuboidSelector getCuboidSelector() {
        return cuboidSelector;
    }

    public CoreCommand getCoreCommand() {
        return coreCommand;
    }

    public FileConfiguration getConfigurationFile() {
        return configurationFile;
    }
}
