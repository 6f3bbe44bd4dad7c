// Stand-in for the Bukkit API (stubs/, not part of the plug-in): the type of a value kept in a PersistentDataContainer.
package org.bukkit.persistence;

public record PersistentDataType<Z>(Class<Z> complexType) {

    public static final PersistentDataType<String> STRING = new PersistentDataType<>(String.class);
}
