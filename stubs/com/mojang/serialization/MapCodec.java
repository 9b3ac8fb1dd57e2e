// Stand-in for DataFixerUpper's MapCodec: decodes a value from the fields of a JSON object.
package com.mojang.serialization;

import com.fasterxml.jackson.databind.JsonNode;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

@FunctionalInterface
public interface MapCodec<A> {
    /**
     * Host side: the value the object's fields hold; throws when a required field is missing.
     */
    A decode(JsonNode object);

    /**
     * Only decoding is done here, so the getter is not kept.
     */
    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this);
    }
}
