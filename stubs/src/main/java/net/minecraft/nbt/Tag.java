// Stand-in for Minecraft's Tag and its string and int kinds.
package net.minecraft.nbt;


public interface Tag {}

record StringTag(String value) implements Tag {}

record IntTag(int value) implements Tag {}
