// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import com.mojang.serialization.*;

public record BlockPos(int getX, int getY, int getZ) {
    /**
     * Encodes as an "x,y,z" string; Minecraft's codec uses an array of three ints.
     */
    public static final Codec<BlockPos> CODEC = Codec.STRING.xmap(s -> of(s.split(",")), p -> p.getX + "," + p.getY + "," + p.getZ);
    private static BlockPos of(String[] xyz) { return new BlockPos(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2])); }
    public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public BlockPos offset(int x, int y, int z) { return new BlockPos(getX + x, getY + y, getZ + z); }
    public BlockPos relative(Direction d) { return offset(d.x, d.y, d.z); }
    public BlockPos above() { return offset(0, 1, 0); }
    public BlockPos below() { return offset(0, -1, 0); }
    public int distManhattan(BlockPos o) { return Math.abs(getX - o.getX) + Math.abs(getY - o.getY) + Math.abs(getZ - o.getZ); }
}
