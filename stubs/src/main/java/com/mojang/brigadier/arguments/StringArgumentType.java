// Stand-in for brigadier's StringArgumentType.string().
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class StringArgumentType implements ArgumentType<String> {
    public static StringArgumentType string() { return new StringArgumentType(); }
    public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }

    public String parse(String input) throws CommandSyntaxException {
        // No escape handling, and unquoted text may hold any character but quotes or spaces,
        // unlike brigadier.
        if (input.matches("\".*\"")) return input.substring(1, input.length() - 1);
        if (input.matches(".*[\" ].*")) throw new CommandSyntaxException("Invalid string: " + input);
        return input;
    }
}
