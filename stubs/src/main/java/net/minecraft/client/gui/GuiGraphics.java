// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.world.item.*;

/**
 * Logs each call into drawn as text instead of rendering it.
 */
public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    public void fill(int minX, int minY, int maxX, int maxY, int color) { drawn.add(String.format("fill %d %d %d %d %08X", minX, minY, maxX, maxY, color)); }
    public int drawString(Font font, String text, int x, int y, int color) { drawn.add("text " + text); return x + font.width(text); }
    public void drawCenteredString(Font font, String text, int x, int y, int color) { drawString(font, text, x - font.width(text) / 2, y, color); }
    public void renderItem(ItemStack stack, int x, int y) { drawn.add("item " + stack.getItem()); }
}
