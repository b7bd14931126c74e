// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.io.*;

import org.bukkit.configuration.file.*;

/**
 * Unlike Bukkit, this is a configuration itself.
 */
public class PluginDescriptionFile extends YamlConfiguration {

    public PluginDescriptionFile(InputStream stream) { load(stream); }
    public String getVersion() { return getString("version"); }
    public String getDescription() { return getString("description"); }
}
