// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.state.properties.*;

public record StateDefinition<O, S>(S any) {
    public static class Builder<O, S> {
        private final O owner;
        private final Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        public Builder(O owner) { this.owner = owner; }
        public Builder<O, S> add(Property<?>... properties) { for (Property<?> p : properties) values.put(p, p.getPossibleValues().iterator().next()); return this; }
        /**
         * Builds one state from each property's first value, unlike Minecraft, which builds every
         * combination.
         */
        public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) { return new StateDefinition<>(factory.apply(owner, values)); }
    }
}
