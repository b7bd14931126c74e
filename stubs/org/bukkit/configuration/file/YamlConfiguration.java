// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;

/**
 * Unlike Bukkit, a missing file prints a stack trace.
 */
public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (InputStream in = new FileInputStream(file)) {
            config.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return config;
    }
}
