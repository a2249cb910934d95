// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

public class ModConfigSpec implements net.neoforged.fml.config.IConfigSpec {
    public static class Builder {
        /**
         * Builds an empty spec, as no values can be defined.
         */
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }
}
