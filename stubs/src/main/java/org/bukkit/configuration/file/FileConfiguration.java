// Stand-in for the Bukkit API (stubs/, not part of the plug-in): YAML settings, read by SnakeYAML, with defaults for
// the keys they lack.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Object values;
    private final FileConfiguration defaults;
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    /** Reads YAML from in; a null stream gives no values. */
    public FileConfiguration(InputStream in, FileConfiguration defaults) {
        this.values = in == null ? null : new Yaml().load(in);
        this.defaults = defaults;
    }

    public FileConfigurationOptions options() {
        return options;
    }

    /** The value at a dotted path such as "general.storage-type", else the default's, else null. */
    private Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value == null && defaults != null ? defaults.get(path) : value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /** 0 when the value is not a number. */
    public int getInt(String path) {
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    /** False when the value is not a boolean. */
    public boolean getBoolean(String path) {
        return get(path) instanceof Boolean value && value;
    }

    /** Empty when the value is not a list. */
    public List<String> getStringList(String path) {
        return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
    }
}
