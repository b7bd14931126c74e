// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;

import org.yaml.snakeyaml.*;

@SuppressWarnings("unchecked")
public class FileConfiguration {

    private Map<String, Object> values = new LinkedHashMap<>();

    public void load(InputStream stream) {
        Map<String, Object> loaded = new Yaml().load(stream);
        if (loaded != null) values = loaded;
    }

    /**
     * Unlike Bukkit, no parent folders are created first.
     */
    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Files.write(file.toPath(), new Yaml(options).dump(values).getBytes(StandardCharsets.UTF_8));
    }

    private Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
        return value;
    }

    public String getString(String path) { return getString(path, null); }

    public String getString(String path, String def) {
        Object value = get(path);
        return value == null ? def : value.toString();
    }

    public FileConfiguration getConfigurationSection(String path) {
        Object value = get(path);
        if (!(value instanceof Map)) return null;
        FileConfiguration section = new FileConfiguration();
        section.values = (Map<String, Object>) value;
        return section;
    }

    /**
     * The deep flag is ignored, so only top-level keys are returned.
     */
    public Set<String> getKeys(boolean deep) { return values.keySet(); }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = values;
        for (int i = 0; i < keys.length - 1; i++) section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        section.put(keys[keys.length - 1], value);
    }
}
