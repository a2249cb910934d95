// Stand-in for Minecraft's Font.
package net.minecraft.client.gui;

public class Font {
    /**
     * Counts six per visible character; Minecraft's Font sums each glyph's real width.
     */
    public int width(String text) { return 6 * text.replaceAll("§.", "").length(); }

    public int drawInBatch(String text, float x, float y, int color, boolean shadow, org.joml.Matrix4f pose, net.minecraft.client.renderer.MultiBufferSource buffer, DisplayMode mode, int background, int light) {
        buffer.drawn.add("text " + text);
        return (int) x + width(text);
    }

    public enum DisplayMode { NORMAL }
}
