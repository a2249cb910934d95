// Stand-in for NeoForge's IModInfo.
package net.neoforged.neoforgespi.language;

public interface IModInfo {
    String getDisplayName();
}
