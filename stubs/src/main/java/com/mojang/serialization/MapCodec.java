// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import com.mojang.serialization.codecs.*;
import java.util.*;
import java.util.function.*;

public interface MapCodec<A> {
    <T> A decode(DynamicOps<T> ops, Map<String, T> map);
    <T> void encode(A input, DynamicOps<T> ops, Map<String, T> map);

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }

    default Codec<A> codec() {
        MapCodec<A> self = this;
        return new Codec<>() {
            public <T> T encode(DynamicOps<T> ops, A input) {
                Map<String, T> map = new LinkedHashMap<>();
                self.encode(input, ops, map);
                return ops.createMap(map);
            }
            // Decoded values come back bare here; DFU's MapCodec and Codec return a DataResult.
            public <T> A decode(DynamicOps<T> ops, T input) { return self.decode(ops, ops.getMap(input)); }
        };
    }
}
