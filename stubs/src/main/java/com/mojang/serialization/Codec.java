// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

public interface Codec<A> {
    <T> T encode(DynamicOps<T> ops, A input);
    <T> A decode(DynamicOps<T> ops, T input);

    /**
     * Failures arrive as exceptions from encode and decode and are caught here, whereas
     * DataFixerUpper's codecs return DataResult errors.
     */
    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return result(() -> encode(ops, input)); }
    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return result(() -> decode(ops, input)); }

    static <R> DataResult<R> result(Supplier<R> work) {
        try { return new DataResult<>(Optional.of(work.get()), null); } catch (RuntimeException e) { return new DataResult<>(Optional.empty(), e.toString()); }
    }

    Codec<String> STRING = new Codec<>() {
        public <T> T encode(DynamicOps<T> ops, String input) { return ops.createString(input); }
        public <T> String decode(DynamicOps<T> ops, T input) { return ops.getStringValue(input); }
    };

    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        Codec<A> self = this;
        return new Codec<>() {
            public <T> T encode(DynamicOps<T> ops, B input) { return self.encode(ops, from.apply(input)); }
            public <T> B decode(DynamicOps<T> ops, T input) { return to.apply(self.decode(ops, input)); }
        };
    }


    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            // A missing key passes null to the inner codec instead of giving DataFixerUpper's
            // missing-key error.
            public <T> A decode(DynamicOps<T> ops, Map<String, T> map) { return self.decode(ops, map.get(name)); }
            public <T> void encode(A input, DynamicOps<T> ops, Map<String, T> map) { map.put(name, self.encode(ops, input)); }
        };
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keys, Codec<V> values) {
        return new Codec<>() {
            public <T> T encode(DynamicOps<T> ops, Map<K, V> input) {
                Map<String, T> map = new LinkedHashMap<>();
                input.forEach((k, v) -> map.put(ops.getStringValue(keys.encode(ops, k)), values.encode(ops, v)));
                return ops.createMap(map);
            }
            public <T> Map<K, V> decode(DynamicOps<T> ops, T input) {
                Map<K, V> map = new HashMap<>();
                ops.getMap(input).forEach((k, v) -> map.put(keys.decode(ops, ops.createString(k)), values.decode(ops, v)));
                return Map.copyOf(map);
            }
        };
    }
}
