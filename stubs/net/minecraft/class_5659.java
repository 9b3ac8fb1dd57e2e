// Stand-in for Minecraft's LootNumberProviderTypes (class_5659): its codec makes a constant provider of a JSON number.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_5659 {
    public static final Codec<class_5658> field_45888 = json -> {
        int value = Math.round(Codec.DOUBLE.decode(json).floatValue());
        return context -> value;
    };
}
