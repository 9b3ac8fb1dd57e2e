// Stand-in for DataFixerUpper's Codec: decodes a value from JSON.
package com.mojang.serialization;

import com.fasterxml.jackson.databind.JsonNode;

@FunctionalInterface
public interface Codec<A> {
    Codec<Double> DOUBLE = json -> number(json).doubleValue();
    Codec<Integer> INT = json -> number(json).intValue();

    /**
     * Host side: the value the JSON holds; throws when it holds none.
     */
    A decode(JsonNode json);

    default MapCodec<A> fieldOf(String name) {
        return object -> {
            // Throws where DataFixerUpper gives an error DataResult.
            if (!object.has(name)) throw new IllegalArgumentException("No key " + name + " in " + object);
            return decode(object.get(name));
        };
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return object -> object.has(name) ? decode(object.get(name)) : defaultValue;
    }

    private static Number number(JsonNode json) {
        if (!json.isNumber()) throw new IllegalArgumentException("Not a number: " + json);
        return json.numberValue();
    }
}
