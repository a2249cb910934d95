// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.*;
import net.minecraft.network.chat.*;

public class Button implements GuiEventListener {
    public final Builder builder;
    private Button(Builder builder) { this.builder = builder; }
    public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }

    /**
     * Fires onPress for a left click inside the bounds, with no active or visible check and no
     * click sound, both of which Minecraft's button has.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        boolean inside = button == 0 && mouseX >= builder.x && mouseY >= builder.y && mouseX < builder.x + builder.width && mouseY < builder.y + builder.height;
        if (inside) builder.onPress.onPress(this);
        return inside;
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public static class Builder {
        public final Component message;
        private final OnPress onPress;
        public int x, y, width, height;
        public Tooltip tooltip;
        private Builder(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
        public Builder bounds(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; return this; }
        public Builder tooltip(Tooltip tooltip) { this.tooltip = tooltip; return this; }
        public Button build() { return new Button(this); }
    }
}
