// Stand-in for Brigadier's CommandDispatcher: holds the registered commands and runs typed lines for a source.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    /**
     * Host side: runs one typed line, words split at spaces, and gives the command's result.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        // Trims, then splits at runs of spaces, where Brigadier expects single spaces.
        return root.execute(input.trim().split(" +"), 0, source, new HashMap<>());
    }
}
