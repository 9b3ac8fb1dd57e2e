// Stand-in for Minecraft's LootCondition (class_5341): a test on the loot context.
package net.minecraft;

import java.util.function.Predicate;

public interface class_5341 extends Predicate<class_47> {
}
