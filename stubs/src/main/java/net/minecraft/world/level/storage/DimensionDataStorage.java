// Stand-in for Minecraft's DimensionDataStorage.
package net.minecraft.world.level.storage;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> saved = new HashMap<>();

    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        // Passes null as the registry provider, unlike Minecraft, which passes real registries.
        return (T) cache.computeIfAbsent(name, key -> saved.containsKey(key) ? factory.deserializer().apply(saved.get(key), null) : factory.constructor().get());
    }

    public void saveAndReload() {
        cache.forEach((name, data) -> { if (data.dirty) saved.put(name, data.save(new CompoundTag(), null)); });
        cache.clear();
    }
}
