package com.dornelix.skyliteniglo;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The COMMON config; empty, since nothing reads a value.
 */
public class Config {
    static final ModConfigSpec SPEC = new ModConfigSpec.Builder().build();
}
