/*
 * Walks each block position in a cuboid widened around a box and yields the collision shapes that
 * touch the box, reading blocks from chunks fetched through the retrying collision view. One chunk
 * at a time is cached in view and viewPos, so positions in the same chunk reuse the last fetch. A
 * chunk that fails to load yields null, and its positions are skipped. Each hit goes to the
 * caller's function together with the shared mutable position.
 */
package evlelix.api.abstractedutilities.world;

import com.google.common.collect.AbstractIterator;

import java.util.function.BiFunction;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_247;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_3532;
import net.minecraft.class_3726;
import net.minecraft.class_3980;
import net.minecraft.class_4076;

import evlelix.api.abstractedutilities.impl.ServerCollisionView;

import org.jetbrains.annotations.Nullable;

/**
 * 原版方块碰撞迭代器的安全版本。
 *
 * @param <T> 用于枚举的对象。
 */
public class SafeBlockCollisionSpliterator<T> extends AbstractIterator<T> {
    /**
     * The position passed in is the reused mutable one and changes on the next step, so a function
     * that keeps it must copy it.
     */
    protected final BiFunction<class_2338.class_2339, class_265, T> result;
    protected final class_3726 ctx;
    protected final class_238 box;
    protected final boolean entity;
    protected final class_265 shape;
    protected final class_3980 iterator;
    protected final class_2338.class_2339 mutable;
    protected final ServerCollisionView collisionView;
    protected final int attempts;

    @Nullable
    protected class_1922 view;
    /**
     * This field is meaningful only while view is non-null; the null check in iterateView covers
     * the first call, when it is still 0.
     */
    protected long viewPos;

    public SafeBlockCollisionSpliterator(
            ServerCollisionView serverCollisionView,
            int retries,
            @Nullable class_1297 entity,
            class_238 boundingBox,
            boolean forEntity,
            BiFunction<class_2338.class_2339, class_265, T> function) {
        this(serverCollisionView, retries,
                entity == null ? class_3726.method_16194() : class_3726.method_16195(entity),
                boundingBox, forEntity, function);
    }

    public SafeBlockCollisionSpliterator(
            ServerCollisionView serverCollisionView,
            int retries,
            class_3726 context,
            class_238 boundingBox,
            boolean forEntity,
            BiFunction<class_2338.class_2339, class_265, T> function) {
        // The cuboid reaches one block past the box on each side, so neighbouring blocks whose
        // shapes extend beyond their own cell are still visited.
        this.iterator = new class_3980(
                // 在包围盒外扩展1.0E-7及一格方块
                class_3532.method_15357(boundingBox.field_1323 - 1.0E-7D) - 1,
                class_3532.method_15357(boundingBox.field_1322 - 1.0E-7D) - 1,
                class_3532.method_15357(boundingBox.field_1321 - 1.0E-7D) - 1,
                class_3532.method_15357(boundingBox.field_1320 + 1.0E-7D) + 1,
                class_3532.method_15357(boundingBox.field_1325 + 1.0E-7D) + 1,
                class_3532.method_15357(boundingBox.field_1324 + 1.0E-7D) + 1);
        this.mutable = new class_2338.class_2339();
        // The box as a shape, used for the final overlap test against each block's collision
        // shape.
        this.shape = class_259.method_1078(boundingBox);
        this.collisionView = serverCollisionView;
        this.attempts = retries;
        this.entity = forEntity;
        this.ctx = context;
        this.box = boundingBox;
        this.result = function;
    }

    protected void iterateView(int x, int z) {
        var secX = class_4076.method_18675(x);
        var secZ = class_4076.method_18675(z);
        var chunkPos = class_1923.method_8331(secX, secZ);
        // A null view forces a refetch, so a chunk that failed is requested again, with full
        // retries, for each of its positions.
        if (this.view == null || this.viewPos != chunkPos) {
            this.view = this.collisionView.abstractedutilities$tryGetChunkAsView(secX, secZ, this.attempts);
            this.viewPos = chunkPos;
        }
    }

    @Nullable
    @Override
    protected T computeNext() {
        while (this.iterator.method_17963()) {
            int edgeCount = this.iterator.method_20789();
            // Positions with a count of 3 are skipped outright; counts 1 and 2 add extra state
            // checks below.
            if (edgeCount == 3) {
                continue;
            }
            int x = this.iterator.method_18671();
            int y = this.iterator.method_18672();
            int z = this.iterator.method_18673();
            this.iterateView(x, z);
            // Positions in a chunk that could not be fetched contribute no shapes.
            if (this.view != null) {
                this.mutable.method_10103(x, y, z);
                var state = this.view.method_8320(this.mutable);
                // With forEntity set, the state's own check must pass first. Edge count 1 requires
                // a state flag, and count 2 requires one specific block.
                if ((!this.entity || state.method_26228(this.view, this.mutable))
                        && (edgeCount != 1 || state.method_26209())
                        && (edgeCount != 2 || state.method_27852(class_2246.field_10008))) {
                    // The shape comes from the context, so it may vary with the entity the context
                    // was built from.
                    var voxel = this.ctx.method_62878(state, this.collisionView, this.mutable);
                    // For this particular shape, a plain block-box intersection with the box
                    // replaces the shape overlap test.
                    if (voxel.equals(class_259.method_1077())) {
                        if (!this.box.method_1003(x, y, z, x + 1, y + 1, z + 1)) {
                            continue;
                        }
                        return this.result.apply(this.mutable, voxel.method_66507(this.mutable));
                    }
                    voxel = voxel.method_66507(this.mutable);
                    // Empty shapes are dropped; others are returned only if they overlap the box
                    // shape under the given boolean function.
                    if (!voxel.method_1110() && class_259.method_1074(voxel, this.shape, class_247.field_16896)) {
                        return this.result.apply(this.mutable, voxel);
                    }
                }
            }
        }

        // Marks the iterator finished once the cuboid is exhausted.
        return this.endOfData();
    }
}
