// Stand-in for Minecraft's LootContext (class_47): the values a loot roll is given.
package net.minecraft;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public record class_47(Map<class_169<?>, Object> parameters) {
    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T method_65013(class_169<T> parameter) {
        return (T) parameters.get(parameter);
    }
}
