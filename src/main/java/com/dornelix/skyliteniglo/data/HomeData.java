/*
 * Holds one player's named homes as a map from lowercased name to block position and dimension id.
 * Its codec saves this as a homes field that maps each name to its pos and dimension.
 * HomeSavedData keeps one instance per player, and the commands change it through setHome, getHome
 * and removeHome.
 */
package com.dornelix.skyliteniglo.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public record HomeData(Map<String, HomeLocation> homes) {
    public static final Codec<HomeData> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    Codec.unboundedMap(Codec.STRING, HomeLocation.CODEC).fieldOf("homes").forGetter(HomeData::homes)
            ).apply(instance, HomeData::new)
    );

    // The codec decodes an immutable map, so a loaded one is copied before setHome changes it.
    public HomeData { homes = new HashMap<>(homes); }

    public HomeData() { this(new HashMap<>()); }

    /**
     * Every access lowercases the name, making names case-insensitive: setHome("Base") stores
     * "base" and getHome("BASE") finds it; toLowerCase uses the default locale.
     */
    public void setHome(String name, BlockPos pos, ResourceKey<Level> dimension) {
        homes.put(name.toLowerCase(), new HomeLocation(pos, dimension.location()));
    }

    public HomeLocation getHome(String name) {
        return homes.get(name.toLowerCase());
    }

    public void removeHome(String name) {
        homes.remove(name.toLowerCase());
    }

    /**
     * The dimension is stored as a ResourceLocation so the codec writes a plain id;
     * getDimensionKey rebuilds the registry key the server needs to look up the level.
     */
    public record HomeLocation(BlockPos pos, ResourceLocation dimension) {
        public static final Codec<HomeLocation> CODEC = RecordCodecBuilder.create(instance ->
                instance.group(
                        BlockPos.CODEC.fieldOf("pos").forGetter(HomeLocation::pos),
                        ResourceLocation.CODEC.fieldOf("dimension").forGetter(HomeLocation::dimension)
                ).apply(instance, HomeLocation::new)
        );

        public net.minecraft.resources.ResourceKey<Level> getDimensionKey() {
            return net.minecraft.resources.ResourceKey.create(net.minecraft.core.registries.Registries.DIMENSION, dimension);
        }
    }
}
