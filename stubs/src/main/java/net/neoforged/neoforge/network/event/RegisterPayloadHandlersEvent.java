// Stand-in for NeoForge's RegisterPayloadHandlersEvent.
package net.neoforged.neoforge.network.event;

import net.neoforged.neoforge.network.registration.*;

public class RegisterPayloadHandlersEvent extends net.neoforged.bus.api.Event {
    /**
     * The version argument is ignored.
     */
    public PayloadRegistrar registrar(String version) { return new PayloadRegistrar(); }
}
