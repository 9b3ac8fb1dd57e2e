// Stand-in for Minecraft's ConditionalLootFunction (class_120): a loot function that runs only when all its conditions hold.
package net.minecraft;

import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

public abstract class class_120 implements class_117 {
    /**
     * No condition codec is needed here, so only an empty list decodes.
     */
    private static final Codec<List<class_5341>> CONDITIONS = json -> {
        if (!json.isEmpty()) throw new IllegalArgumentException("Unsupported conditions: " + json);
        return List.of();
    };

    protected final List<class_5341> conditions;

    protected class_120(List<class_5341> conditions) {
        this.conditions = conditions;
    }

    protected static <T extends class_120> Products.P1<T, List<class_5341>> method_53344(RecordCodecBuilder.Instance<T> instance) {
        return new Products.P1<>(CONDITIONS.optionalFieldOf("conditions", List.of()).forGetter(function -> function.conditions));
    }

    @Override
    public class_1799 apply(class_1799 stack, class_47 context) {
        return conditions.stream().allMatch(condition -> condition.test(context)) ? method_522(stack, context) : stack;
    }

    protected abstract class_1799 method_522(class_1799 stack, class_47 context);

    public abstract static class class_121<T extends class_121<T>> {
        protected abstract T method_523();

        public abstract class_117 method_515();

        /**
         * No caller adds conditions through the builder, so it has none.
         */
        protected List<class_5341> method_526() {
            return List.of();
        }
    }
}
