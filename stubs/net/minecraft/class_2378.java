// Stand-in for Minecraft's Registry (class_2378): values by identifier.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<String, T> values = new HashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.values.putIfAbsent(id.toString(), entry) != null) throw new IllegalStateException("Duplicate id " + id);
        return entry;
    }

    /**
     * Host side: the value registered under the id, written namespace:path, or null.
     */
    public T get(String id) {
        return values.get(id);
    }
}
