/*
 * Keeps every player's HomeData in one server-wide SavedData, read and written as a players
 * compound keyed by UUID string. get returns the shared instance, loading it from the
 * skyliteniglo_homes file or building an empty one. Callers change a player's entry through
 * getOrCreatePlayerHomes and must call setDirty for that change to be saved.
 */
package com.dornelix.skyliteniglo.data;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class HomeSavedData extends SavedData {
    private final Map<UUID, HomeData> playerHomes = new HashMap<>();

    public static HomeSavedData load(CompoundTag nbt, HolderLookup.Provider provider) {
        HomeSavedData data = new HomeSavedData();
        CompoundTag playersNbt = nbt.getCompound("players");
        for (String uuidStr : playersNbt.getAllKeys()) {
            UUID uuid = UUID.fromString(uuidStr);
            // An entry whose data fails to parse is skipped, so that player starts with no homes;
            // a key that is not a UUID string makes fromString throw.
            HomeData.CODEC.parse(NbtOps.INSTANCE, playersNbt.get(uuidStr)).result()
                    .ifPresent(homeData -> data.playerHomes.put(uuid, homeData));
        }
        return data;
    }

    @Override
    public CompoundTag save(CompoundTag nbt, HolderLookup.Provider provider) {
        CompoundTag playersNbt = new CompoundTag();
        playerHomes.forEach((uuid, homeData) -> {
            // In the same way, an entry that fails to encode is left out of the written tag.
            HomeData.CODEC.encodeStart(NbtOps.INSTANCE, homeData).result()
                    .ifPresent(tag -> playersNbt.put(uuid.toString(), tag));
        });
        nbt.put("players", playersNbt);
        return nbt;
    }

    public HomeData getOrCreatePlayerHomes(UUID uuid) {
        return playerHomes.computeIfAbsent(uuid, k -> new HomeData());
    }

    // Homes are stored once, in the overworld's data storage, for all dimensions
    public static HomeSavedData get(ServerLevel level) {
        DimensionDataStorage storage = level.getServer().overworld().getDataStorage();
        // The factory builds an empty instance when no saved file exists and otherwise calls load
        // with the stored tag.
        return storage.computeIfAbsent(
                new SavedData.Factory<>(HomeSavedData::new, HomeSavedData::load),
                "skyliteniglo_homes"
        );
    }
}
