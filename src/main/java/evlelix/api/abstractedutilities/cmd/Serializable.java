/*
 * Keeps the table of field types the command mapper can set, keyed by fully qualified wrapper
 * names. ensurePackage first turns a primitive type name into such a key, MAP gives a supplier for
 * a new argument type, and classOrNull resolves the key to the class used to read the argument
 * back.
 */
package evlelix.api.abstractedutilities.cmd;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.Nullable;

/// Maps supported field type names to Brigadier argument types
@ApiStatus.Internal
abstract class Serializable {
    /**
     * Filled once in the static block; each get() on a supplier builds a fresh argument type.
     */
    static final Map<String, Supplier<ArgumentType<?>>> MAP = new HashMap<>();

    static {
        // StringArgumentType.string accepts a single word or a quoted phrase.
        MAP.put("java.lang.String", StringArgumentType::string);
        MAP.put("java.lang.Integer", IntegerArgumentType::integer);
        MAP.put("java.lang.Float", FloatArgumentType::floatArg);
        MAP.put("java.lang.Double", DoubleArgumentType::doubleArg);
        MAP.put("java.lang.Boolean", BoolArgumentType::bool);
    }

    @Nullable
    static Class<?> classOrNull(String className) {
        try {
            // Every name in MAP is a java.lang class and resolves here, so only other names give
            // null.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Maps primitive type names to wrapper names, e.g. "int" becomes "java.lang.Integer"; other
     * names are returned unchanged.
     */
    static String ensurePackage(String className) {
        return switch (className) {
            case "int" -> "java.lang.Integer";
            case "double" -> "java.lang.Double";
            case "boolean" -> "java.lang.Boolean";
            case "float" -> "java.lang.Float";
            // Names such as "long" or "java.util.List" pass through unchanged and have no MAP
            // entry, so such fields get no setter.
            default -> className;
        };
    }
}
