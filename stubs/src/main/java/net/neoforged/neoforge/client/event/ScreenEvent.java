// Stand-in for NeoForge's ScreenEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.components.events.*;
import net.minecraft.client.gui.screens.*;
import net.neoforged.bus.api.*;

public abstract class ScreenEvent extends Event {
    private final Screen screen;
    public final int key;
    protected ScreenEvent(Screen screen, int key) { this.screen = screen; this.key = key; }
    public Screen getScreen() { return screen; }

    public interface Init {
        class Post extends ScreenEvent {
            public Post(Screen screen) { super(screen, 0); }
            public void addListener(GuiEventListener listener) { getScreen().children.add(listener); }
        }
    }

    public interface KeyPressed {
        class Pre extends ScreenEvent implements ICancellableEvent {
            public Pre(Screen screen, int keyCode) { super(screen, keyCode); }
            public int getKeyCode() { return key; }
            /**
             * Always 0 here, unlike NeoForge, which reports the key's scan code.
             */
            public int getScanCode() { return 0; }
        }
    }

    public interface MouseButtonPressed {
        class Pre extends ScreenEvent implements ICancellableEvent {
            /**
             * No cursor position is kept, unlike NeoForge's getMouseX and getMouseY.
             */
            public Pre(Screen screen, int button) { super(screen, button); }
            public int getButton() { return key; }
        }
    }
}
