// Stand-in for Brigadier's BoolArgumentType: true or false.
package com.mojang.brigadier.arguments;

public final class BoolArgumentType {
    public static ArgumentType<Boolean> bool() {
        return word -> switch (word) {
            case "true" -> true;
            case "false" -> false;
            // Brigadier throws CommandSyntaxException, not IllegalArgumentException.
            default -> throw new IllegalArgumentException("Expected true or false");
        };
    }
}
