// Stand-in for Minecraft's LootNumberProvider (class_5658): a number drawn from the loot context.
package net.minecraft;

import java.util.Set;

@FunctionalInterface
public interface class_5658 {
    int method_366(class_47 context);

    default Set<class_169<?>> method_293() {
        return Set.of();
    }
}
