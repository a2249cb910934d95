// Stand-in for NeoForge's InputEvent.
package net.neoforged.neoforge.client.event;

public abstract class InputEvent extends net.neoforged.bus.api.Event {
    public static class Key extends InputEvent {}
}
