// Stand-in for Brigadier's ArgumentType: parses one word of a command into its value.
package com.mojang.brigadier.arguments;

@FunctionalInterface
public interface ArgumentType<T> {
    /**
     * Host side: the word's value; throws when the word doesn't parse.
     */
    T parse(String word);
}
