// Stand-in for Minecraft's LootFunction (class_117): turns an item stack, given a loot context.
package net.minecraft;

import java.util.Set;
import java.util.function.BiFunction;

public interface class_117 extends BiFunction<class_1799, class_47, class_1799> {
    class_5339<? extends class_117> method_29321();

    default Set<class_169<?>> method_293() {
        return Set.of();
    }
}
