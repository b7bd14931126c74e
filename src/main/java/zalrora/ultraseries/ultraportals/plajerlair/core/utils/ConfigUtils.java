/*
 * Loads and saves a plug-in's YAML files by base name, stored as name plus .yml in its data
 * folder. getConfig copies the bundled resource only when no file exists yet, so edits made on
 * disk survive later loads.
 */
package zalrora.ultraseries.ultraportals.plajerlair.core.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigUtils {

    public static FileConfiguration getConfig(JavaPlugin plugin, String filename) {
        File file = new File(plugin.getDataFolder(), filename + ".yml");
        if (!file.exists()) {
            plugin.saveResource(filename + ".yml", false);
        }

        return YamlConfiguration.loadConfiguration(file);
    }

    public static void saveConfig(JavaPlugin plugin, FileConfiguration config, String filename) {
        try {
            config.save(new File(plugin.getDataFolder(), filename + ".yml"));
        } catch (IOException e) {
            // A failed write is only printed, so the caller never learns the file was not saved.
            e.printStackTrace();
        }
    }
}
