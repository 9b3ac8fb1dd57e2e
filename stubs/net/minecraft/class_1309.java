// Stand-in for Minecraft's LivingEntity (class_1309): an entity with attribute values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    /**
     * Host side: the entity's attribute values.
     */
    public final Map<class_6880<class_1320>, Double> attributes = new HashMap<>();

    /**
     * An unset attribute throws NullPointerException here, not IllegalArgumentException.
     */
    public double method_45325(class_6880<class_1320> attribute) {
        return attributes.get(attribute);
    }
}
