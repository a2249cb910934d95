// Stand-in for brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;

public class CommandDispatcher<S> {
    public final Map<String, LiteralArgumentBuilder<S>> roots = new TreeMap<>();

    public void register(LiteralArgumentBuilder<S> command) { roots.put(command.literal, command); }

    /**
     * Parses one level only, passing all text after the first space to the root's first argument,
     * while brigadier walks the full node tree.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        String[] parts = input.trim().split(" ", 2);
        ArgumentBuilder<S, ?> node = roots.get(parts[0]);
        if (node == null) throw new CommandSyntaxException("Unknown command: " + parts[0]);
        Map<String, Object> arguments = new HashMap<>();
        if (parts.length > 1) {
            if (node.arguments.isEmpty()) throw new CommandSyntaxException("Incorrect argument for command: " + parts[1]);
            RequiredArgumentBuilder<S, ?> argument = node.arguments.get(0);
            arguments.put(argument.name, argument.type.parse(parts[1].trim()));
            node = argument;
        }
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
