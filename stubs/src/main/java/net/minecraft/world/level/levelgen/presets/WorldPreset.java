// Stand-in for Minecraft's WorldPreset.
package net.minecraft.world.level.levelgen.presets;

import com.google.gson.*;
import java.io.*;
import java.util.stream.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.chunk.*;

public class WorldPreset {
    /**
     * Reads the preset JSON from the classpath, unlike Minecraft, which loads presets through data
     * pack registries.
     */
    public static ChunkGenerator overworldGenerator(ResourceLocation preset) {
        JsonElement json = JsonParser.parseReader(new InputStreamReader(WorldPreset.class.getResourceAsStream("/data/" + preset.getNamespace() + "/worldgen/world_preset/" + preset.getPath() + ".json")));
        CompoundTag generator = ((CompoundTag) toNbt(json)).getCompound("dimensions").getCompound("minecraft:overworld").getCompound("generator");
        return BuiltInRegistries.CHUNK_GENERATOR.get(ResourceLocation.parse(generator.getString("type"))).decode(NbtOps.INSTANCE, NbtOps.INSTANCE.getMap(generator));
    }

    private static Tag toNbt(JsonElement json) {
        if (json.isJsonObject()) return NbtOps.INSTANCE.createMap(json.getAsJsonObject().asMap().entrySet().stream().collect(Collectors.toMap(e -> e.getKey(), e -> toNbt(e.getValue()))));
        return NbtOps.INSTANCE.createString(json.getAsString());
    }
}
