// Stand-in for FML's ModContainer.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforgespi.language.*;

public class ModContainer implements IModInfo {
    private final String displayName;
    public final Map<ModConfig.Type, IConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);
    public ModContainer(String displayName) { this.displayName = displayName; }
    /**
     * Returns this container, unlike FML, where mod info is a separate object.
     */
    public IModInfo getModInfo() { return this; }
    public String getDisplayName() { return displayName; }
    public void registerConfig(ModConfig.Type type, IConfigSpec spec) { configs.put(type, spec); }
}
