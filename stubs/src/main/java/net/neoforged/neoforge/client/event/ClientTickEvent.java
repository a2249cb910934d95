// Stand-in for NeoForge's ClientTickEvent.
package net.neoforged.neoforge.client.event;

/**
 * Only Post exists here, unlike NeoForge, which also has Pre.
 */
public abstract class ClientTickEvent extends net.neoforged.bus.api.Event {
    public static class Post extends ClientTickEvent {}
}
