// Stand-in for Brigadier's ArgumentBuilder: a command node with its children, requirement and command.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    public T then(ArgumentBuilder<S, ?> argument) {
        children.add(argument);
        return getThis();
    }

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    protected abstract T getThis();

    /**
     * Host side: whether the word is for this node, keeping the value it parses to.
     */
    protected abstract boolean accept(String word, Map<String, Object> arguments) throws CommandSyntaxException;

    /**
     * Host side: runs the words from next on below this node; a child whose requirement the source
     * fails is hidden from it.
     */
    public int execute(String[] words, int next, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        if (next == words.length) {
            if (command == null) throw new CommandSyntaxException("Incomplete command: " + String.join(" ", words));
            return command.run(new CommandContext<>(source, arguments));
        }
        var error = new CommandSyntaxException("Unknown or incorrect argument: " + words[next]);
        for (var child : children) {
            if (!child.requirement.test(source)) continue;
            try {
                if (!child.accept(words[next], arguments)) continue;
            } catch (CommandSyntaxException e) {
                error = e;
                continue;
            }
            // The first accepting child wins, with no retry of later ones on a failure below;
            // Brigadier's parser tries every matching child.
            return child.execute(words, next + 1, source, arguments);
        }
        throw error;
    }
}
