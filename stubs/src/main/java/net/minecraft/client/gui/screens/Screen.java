// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.gui.components.events.*;
import net.minecraft.network.chat.*;

public class Screen {
    public final List<GuiEventListener> children = new ArrayList<>();
    /**
     * Drops the title; Minecraft's Screen keeps it for getTitle().
     */
    protected Screen(Component title) {}
    public boolean mouseClicked(double mouseX, double mouseY, int button) { return children.stream().anyMatch(child -> child.mouseClicked(mouseX, mouseY, button)); }
}
