// Stand-in for Brigadier's DoubleArgumentType: a decimal number.
package com.mojang.brigadier.arguments;

public final class DoubleArgumentType {
    public static ArgumentType<Double> doubleArg() {
        // Double.parseDouble also takes 1e3, NaN or Infinity, which Brigadier's doubleArg()
        // refuses.
        return Double::parseDouble;
    }
}
