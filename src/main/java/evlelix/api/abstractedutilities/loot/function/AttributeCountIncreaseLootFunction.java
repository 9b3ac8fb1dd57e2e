/*
 * A loot function that grows a stack once for each whole point by which a living entity's
 * attribute value exceeds a default, optionally passing a limit after each step. The codec and the
 * builder both feed the same constructor. The codec reads the base conditions plus attribute,
 * count, default and limit keys, with default falling back to 0.0 and limit to 0, which means no
 * limit. At apply time the entity is read from the loot context, so the required parameters list
 * that entity alongside whatever the count provider needs.
 */
package evlelix.api.abstractedutilities.loot.function;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Set;

import net.minecraft.class_117;
import net.minecraft.class_120;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_169;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_47;
import net.minecraft.class_5339;
import net.minecraft.class_5341;
import net.minecraft.class_5658;
import net.minecraft.class_5659;
import net.minecraft.class_6880;

/**
 * 一个战利品函数，通过特定的属性数量增加物品数量。
 */
public class AttributeCountIncreaseLootFunction extends class_120 {
    /**
     * The group's field order (attribute, count, default, limit) must match the constructor's
     * parameters after the conditions, or values land in the wrong slots.
     */
    public static final MapCodec<AttributeCountIncreaseLootFunction> CODEC = RecordCodecBuilder.mapCodec((instance) ->
            method_53344(instance).and(instance.group(
                    class_1320.field_51575.fieldOf("attribute")
                            .forGetter(f -> f.attribute),
                    class_5659.field_45888.fieldOf("count")
                            .forGetter(f -> f.provider),
                    Codec.DOUBLE.optionalFieldOf("default", 0.0)
                            .forGetter(f -> f.def),
                    Codec.INT.optionalFieldOf("limit", 0)
                            .forGetter(f -> f.limit)
            )).apply(instance, AttributeCountIncreaseLootFunction::new)
    );

    private final class_6880<class_1320> attribute;
    private final class_5658 provider;
    /**
     * Used only when positive; zero or a negative value turns the limit step off.
     */
    private final int limit;
    private final double def;

    protected AttributeCountIncreaseLootFunction(List<class_5341> conditions, class_6880<class_1320> attribute, class_5658 provider, double def, int limit) {
        super(conditions);
        this.attribute = attribute;
        this.provider = provider;
        this.limit = limit;
        this.def = def;
    }

    private boolean limited() {
        return this.limit > 0;
    }

    @Override
    public class_5339<? extends class_120> method_29321() {
        return AbstractedUtilitiesLootFunctionTypes.ATTRIBUTE_COUNT_INCREASE;
    }

    @Override
    public Set<class_169<?>> method_293() {
        // The union is a live view over both sets, so the entity parameter is always required in
        // addition to the provider's own parameters.
        return Sets.union(ImmutableSet.of(class_181.field_1226), this.provider.method_293());
    }

    @Override
    protected class_1799 method_522(class_1799 stack, class_47 context) {
        // When the entity is not a living entity, the stack passes through unchanged.
        class_1297 entity = context.method_65013(class_181.field_1226);
        if (entity instanceof class_1309 livingEntity) {
            // A fractional excess rounds up in the loop below: a value of 3.5 with default 1.0
            // gives 2.5, and the loop runs for i = 0, 1 and 2, so three increments.
            double value = livingEntity.method_45325(this.attribute) - this.def;
            // The loop runs once for each point above the default, so 2.0 adds twice; a value of
            // zero or below adds nothing.
            for (int i = 0; i < value; i++) {
                // The provider is evaluated afresh on every pass, so each increment may add a
                // different amount.
                stack.method_7933(this.provider.method_366(context));
                if (this.limited()) {
                    // The limit is applied after every increment rather than once at the end.
                    stack.method_58408(this.limit);
                }
            }
        }
        return stack;
    }

    /**
     * Default and limit stay 0 unless set, which matches the codec's fallbacks.
     */
    public static Builder builder(class_6880<class_1320> attribute, class_5658 count) {
        return new Builder(attribute, count);
    }

    /**
     * method_523 returns this, so the inherited condition methods keep returning the Builder type
     * for chaining.
     */
    public static class Builder extends class_120.class_121<Builder> {
        private final class_6880<class_1320> attribute;
        private final class_5658 provider;
        private int limit;

        private double def;

        public Builder(class_6880<class_1320> attribute, class_5658 provider) {
            this.attribute = attribute;
            this.provider = provider;
        }

        @Override
        protected Builder method_523() {
            return this;
        }

        public Builder withDefault(double defaultValue) {
            this.def = defaultValue;
            return this;
        }

        public Builder withLimit(int limit) {
            this.limit = limit;
            return this;
        }

        @Override
        public class_117 method_515() {
            // The conditions gathered by the base builder are passed along with the stored values.
            return new AttributeCountIncreaseLootFunction(this.method_526(), this.attribute, this.provider, this.def, this.limit);
        }
    }
}
