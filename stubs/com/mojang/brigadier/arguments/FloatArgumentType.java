// Stand-in for Brigadier's FloatArgumentType: a decimal number.
package com.mojang.brigadier.arguments;

public final class FloatArgumentType {
    public static ArgumentType<Float> floatArg() {
        // Float.parseFloat also takes 1e3, NaN or Infinity, which Brigadier's floatArg() refuses.
        return Float::parseFloat;
    }
}
