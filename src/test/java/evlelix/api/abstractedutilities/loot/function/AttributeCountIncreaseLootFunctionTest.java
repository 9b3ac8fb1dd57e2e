/*
 * Checks the attribute count increase loot function, built either from JSON through its registered
 * type or through its builder, by applying it to a stack of one with an entity whose luck is 3.
 * With count 2, the expected counts fit 1 + 2 × (luck − default): 7 with no default, 5 with
 * default 1 and 1 with default 3. A limit of 4 brings both 5 and 7 down to 4.
 */
package evlelix.api.abstractedutilities.loot.function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

import net.minecraft.class_117;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_47;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class AttributeCountIncreaseLootFunctionTest {
    /**
     * luck is registered as test:luck so that the JSON's attribute id resolves to it.
     */
    private static final class_6880<class_1320> luck =
            new class_6880<>(class_2378.method_10230(class_7923.ATTRIBUTES, class_2960.method_60655("test", "luck"), new class_1320()));

    private static class_117 decode(String json) throws Exception {
        // Decodes through the registry's entry for the type, so these tests also cover the
        // registered codec.
        return class_7923.field_41134.get("abstractedutilities:attribute_count_increase").codec().decode(new ObjectMapper().readTree(json));
    }

    private static int roll(class_117 function, class_1297 entity) {
        // With no entity the context gets no entry at all rather than a null.
        var context = new class_47(entity == null ? Map.of() : Map.of(class_181.field_1226, entity));
        return function.apply(new class_1799(1), context).getCount();
    }

    private static class_1309 withLuck(double value) {
        var entity = new class_1309();
        entity.attributes.put(luck, value);
        return entity;
    }

    @Test
    void fromJsonThroughTheRegisteredType() throws Exception {
        assertEquals(5, roll(decode("{\"attribute\":\"test:luck\",\"count\":2,\"default\":1}"), withLuck(3)));
        assertEquals(4, roll(decode("{\"attribute\":\"test:luck\",\"count\":2,\"default\":1,\"limit\":4}"), withLuck(3)));
    }

    @Test
    void defaultOffsetsTheValueAndOnlyALimitAboveZeroCaps() {
        assertEquals(7, roll(AttributeCountIncreaseLootFunction.builder(luck, context -> 2).method_515(), withLuck(3)));
        assertEquals(1, roll(AttributeCountIncreaseLootFunction.builder(luck, context -> 2).withDefault(3).method_515(), withLuck(3)));
        assertEquals(4, roll(AttributeCountIncreaseLootFunction.builder(luck, context -> 2).withLimit(4).method_515(), withLuck(3)));
    }

    @Test
    void aNonLivingOrAbsentEntityLeavesTheStack() throws Exception {
        var function = decode("{\"attribute\":\"test:luck\",\"count\":2}");
        // A class_1297 that is not a class_1309 leaves the count at 1, and so does a context with
        // no entity.
        assertEquals(1, roll(function, new class_1297()));
        assertEquals(1, roll(function, null));
        // The set from method_293 includes the key under which roll puts the entity.
        assertTrue(function.method_293().contains(class_181.field_1226));
    }

    @Test
    void attributeAndCountAreRequired() {
        // Decoding throws without attribute or without count; default and limit may be left out,
        // as in the other tests.
        assertThrows(IllegalArgumentException.class, () -> decode("{\"count\":2}"));
        assertThrows(IllegalArgumentException.class, () -> decode("{\"attribute\":\"test:luck\"}"));
    }
}
