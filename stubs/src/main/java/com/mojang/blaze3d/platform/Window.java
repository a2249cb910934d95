// Stand-in for Mojang's Window.
package com.mojang.blaze3d.platform;

public class Window {
    public int getGuiScaledWidth() { return 480; }
    public long getWindow() { return 1L; }
}
