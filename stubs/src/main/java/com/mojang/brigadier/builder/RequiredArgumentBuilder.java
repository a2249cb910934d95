// Stand-in for brigadier's RequiredArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.*;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    public final String name;
    public final ArgumentType<T> type;
    /**
     * The constructor is public here; brigadier's is private and reached through argument().
     */
    public RequiredArgumentBuilder(String name, ArgumentType<T> type) { this.name = name; this.type = type; }
}
