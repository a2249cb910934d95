// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    final Map<String, Tag> tags = new LinkedHashMap<>();
    public Tag put(String key, Tag value) { return tags.put(key, value); }
    public Tag get(String key) { return tags.get(key); }
    public Set<String> getAllKeys() { return tags.keySet(); }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    public void putInt(String key, int value) { put(key, new IntTag(value)); }
    public int getInt(String key) { return tags.get(key) instanceof IntTag tag ? tag.value() : 0; }
    public void putString(String key, String value) { put(key, new StringTag(value)); }
    public String getString(String key) { return tags.get(key) instanceof StringTag tag ? tag.value() : ""; }
    /**
     * Stores an IntTag; Minecraft stores a ByteTag.
     */
    public void putBoolean(String key, boolean value) { putInt(key, value ? 1 : 0); }
    public boolean getBoolean(String key) { return getInt(key) != 0; }
}
