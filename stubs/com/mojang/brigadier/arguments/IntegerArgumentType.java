// Stand-in for Brigadier's IntegerArgumentType: a whole number.
package com.mojang.brigadier.arguments;

public final class IntegerArgumentType {
    public static ArgumentType<Integer> integer() {
        // Integer.parseInt takes a leading +, which Brigadier's integer() refuses.
        return Integer::parseInt;
    }
}
