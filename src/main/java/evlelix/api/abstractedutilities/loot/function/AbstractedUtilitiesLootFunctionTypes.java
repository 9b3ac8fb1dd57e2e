/*
 * Registers the attribute-based count loot function type under this mod's namespace.
 */
package evlelix.api.abstractedutilities.loot.function;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_117;
import net.minecraft.class_2378;
import net.minecraft.class_5339;
import net.minecraft.class_7923;

import evlelix.api.abstractedutilities.AbstractedUtilitiesFabric;

public abstract class AbstractedUtilitiesLootFunctionTypes {
    /**
     * The body is empty; calling it only loads the class, which runs the static registration
     * below.
     */
    public static void init() {
    }

    /**
     * Returns the registered value, so the static field holds the exact instance in the registry.
     */
    private static <T extends class_117> class_5339<T> register(String id, MapCodec<T> codec) {
        return class_2378.method_10230(class_7923.field_41134, AbstractedUtilitiesFabric.getId(id), new class_5339<>(codec));
    }

    public static final class_5339<AttributeCountIncreaseLootFunction> ATTRIBUTE_COUNT_INCREASE =
            register("attribute_count_increase", AttributeCountIncreaseLootFunction.CODEC);
}
