// Stand-in for brigadier's ArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.*;
import java.util.*;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    public final List<RequiredArgumentBuilder<S, ?>> arguments = new ArrayList<>();
    public Command<S> command;
    /**
     * Literal children fail this cast, unlike brigadier.
     */
    public T then(ArgumentBuilder<S, ?> argument) { arguments.add((RequiredArgumentBuilder<S, ?>) argument); return (T) this; }
    public T executes(Command<S> command) { this.command = command; return (T) this; }
}
