// Stand-in for Minecraft's NbtOps.
package net.minecraft.nbt;

import com.mojang.serialization.*;
import java.util.*;

public class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps INSTANCE = new NbtOps();
    public Tag createString(String value) { return new StringTag(value); }
    public Tag createMap(Map<String, Tag> map) { CompoundTag tag = new CompoundTag(); tag.tags.putAll(map); return tag; }
    /**
     * Throws ClassCastException on a wrong tag type; Minecraft's returns an error DataResult.
     */
    public String getStringValue(Tag input) { return ((StringTag) input).value(); }
    public Map<String, Tag> getMap(Tag input) { return ((CompoundTag) input).tags; }
}
