// Stand-in for Minecraft's EntityAttribute (class_1320); its codec resolves an attribute id in class_7923.ATTRIBUTES.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_1320 {
    public static final Codec<class_6880<class_1320>> field_51575 = json -> {
        var attribute = class_7923.ATTRIBUTES.get(json.asText());
        if (attribute == null) throw new IllegalArgumentException("Unknown attribute " + json);
        return new class_6880<>(attribute);
    };
}
