// Stand-in for DataFixerUpper's Products.
package com.mojang.datafixers;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import java.util.*;
import java.util.function.*;

public interface Products {
    record P1<O, T1>(RecordCodecBuilder<O, T1> f1) {
        /**
         * Reuses P2 with a null second field, which P2 then skips; DFU's apply returns an App
         * rather than a MapCodec.
         */
        public MapCodec<O> apply(RecordCodecBuilder.Instance<O> instance, Function<T1, O> constructor) { return new P2<O, T1, T1>(f1, null).apply(instance, (a, b) -> constructor.apply(a)); }
    }

    record P2<O, T1, T2>(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2) {
        public MapCodec<O> apply(RecordCodecBuilder.Instance<O> instance, BiFunction<T1, T2, O> constructor) {
            return new MapCodec<>() {
                public <T> O decode(DynamicOps<T> ops, Map<String, T> map) { return constructor.apply(f1.field().decode(ops, map), f2 == null ? null : f2.field().decode(ops, map)); }
                public <T> void encode(O input, DynamicOps<T> ops, Map<String, T> map) {
                    f1.field().encode(f1.getter().apply(input), ops, map);
                    if (f2 != null) f2.field().encode(f2.getter().apply(input), ops, map);
                }
            };
        }
    }
}
