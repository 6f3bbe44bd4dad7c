// Stand-in for the Bukkit API (stubs/, not part of the plug-in): values kept with a player's saved data.
package org.bukkit.persistence;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;

public class PersistentDataContainer {
    private final Map<NamespacedKey, Object> values = new HashMap<>();

    public <Z> boolean has(NamespacedKey key, PersistentDataType<Z> type) {
        return type.complexType().isInstance(values.get(key));
    }

    /** Null when no value of that type is kept under the key. */
    public <Z> Z get(NamespacedKey key, PersistentDataType<Z> type) {
        return has(key, type) ? type.complexType().cast(values.get(key)) : null;
    }

    public <Z> void set(NamespacedKey key, PersistentDataType<Z> type, Z value) {
        values.put(key, value);
    }
}
