// Stand-in for DataFixerUpper's Products: the fields of a record's codec, gathered until apply makes the codec.
package com.mojang.datafixers;

import com.mojang.datafixers.util.Function5;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface Products {
    record P1<O, T1>(RecordCodecBuilder<O, T1> t1) {
        public <T2, T3, T4, T5> P5<O, T1, T2, T3, T4, T5> and(P4<O, T2, T3, T4, T5> rest) {
            return new P5<>(t1, rest.t1(), rest.t2(), rest.t3(), rest.t4());
        }
    }

    record P4<O, T1, T2, T3, T4>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4) {
    }

    record P5<O, T1, T2, T3, T4, T5>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5) {
        public MapCodec<O> apply(RecordCodecBuilder.Instance<O> instance, Function5<T1, T2, T3, T4, T5, O> function) {
            // This only decodes and throws on the first bad field, whereas DataFixerUpper's codecs
            // also encode and report errors as a DataResult.
            return object -> function.apply(t1.codec().decode(object), t2.codec().decode(object), t3.codec().decode(object), t4.codec().decode(object), t5.codec().decode(object));
        }
    }
}
