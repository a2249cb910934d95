// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

public record MutableComponent(String text, boolean translated) implements Component {
    public String getString() { return translated ? net.minecraft.locale.Language.getOrDefault(text) : text; }
}
