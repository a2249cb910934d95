// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

public interface RandomSource {
    float nextFloat();
    int nextInt(int bound);

    static RandomSource create() {
        java.util.Random random = new java.util.Random();
        return new RandomSource() {
            public float nextFloat() { return random.nextFloat(); }
            public int nextInt(int bound) { return random.nextInt(bound); }
        };
    }
}
