// Stand-in for LWJGL's GLFW.
package org.lwjgl.glfw;

import java.util.*;

public class GLFW {
    public static final int GLFW_PRESS = 1, GLFW_MOUSE_BUTTON_RIGHT = 1, GLFW_MOUSE_BUTTON_MIDDLE = 2, GLFW_KEY_SPACE = 32, GLFW_KEY_R = 82, GLFW_KEY_V = 86, GLFW_KEY_F7 = 296;
    public static final Set<Integer> PRESSED_KEYS = new HashSet<>();
    /**
     * The window argument is ignored; key state comes from PRESSED_KEYS, not from a real window.
     */
    public static int glfwGetKey(long window, int key) { return PRESSED_KEYS.contains(key) ? GLFW_PRESS : 0; }
}
