// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;

public class KeyMapping {
    public final String name;
    private final int key;
    private boolean down;
    private int clickCount;
    public KeyMapping(String name, int key, String category) { this.name = name; this.key = key; }
    public KeyMapping(String name, InputConstants.Type type, int key, String category) { this(name, key, category); }
    public boolean isDown() { return down; }
    public boolean matches(int keysym, int scancode) { return keysym == key; }
    /**
     * Counts a click on each press, unlike Minecraft, whose setDown counts no clicks.
     */
    public void setDown(boolean down) { this.down = down; if (down) clickCount++; }
    public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }
}
