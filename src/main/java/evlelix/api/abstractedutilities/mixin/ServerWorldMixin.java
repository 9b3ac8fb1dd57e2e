/*
 * Lets the server world satisfy the retrying chunk and collision interfaces by delegating to its
 * chunk manager and to SafeBlockCollisionSpliterator. Chunk lookups go through the manager's
 * retrying fetch, and the chunk-as-view lookup asks for a fixed status without creation. Every
 * collision overload funnels into the context-taking overload, which returns a lazy iterable.
 */
package evlelix.api.abstractedutilities.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_238;
import net.minecraft.class_265;
import net.minecraft.class_2791;
import net.minecraft.class_2806;
import net.minecraft.class_3215;
import net.minecraft.class_3218;
import net.minecraft.class_3726;

import evlelix.api.abstractedutilities.impl.ExtendedServerChunkManager;
import evlelix.api.abstractedutilities.impl.ExtendedServerWorld;
import evlelix.api.abstractedutilities.world.SafeBlockCollisionSpliterator;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * {@link class_3218}的混入类。
 */
@Mixin(class_3218.class)
abstract class ServerWorldMixin implements ExtendedServerWorld {
    @Shadow
    public abstract class_3215 method_14178();

    @Override
    public @Nullable class_2791 abstractedutilities$tryGetChunk(int x, int z, class_2806 status, boolean create, int attempts) {
        // The cast relies on the chunk manager mixin adding ExtendedServerChunkManager to the
        // manager class.
        return ((ExtendedServerChunkManager) this.method_14178()).abstractedutilities$tryGetChunk(x, z, status, create, attempts);
    }

    @Override
    public @Nullable class_1922 abstractedutilities$tryGetChunkAsView(int chunkX, int chunkZ, int attempts) {
        // create is false, so this lookup never asks for the chunk to be created.
        return this.abstractedutilities$tryGetChunk(chunkX, chunkZ, class_2806.field_12803, false, attempts);
    }

    @Override
    public Iterable<class_265> abstractedutilities$tryGetBlockCollisions(@Nullable class_1297 entity, class_238 box, int attempts) {
        // A null entity selects the context factory that takes no entity.
        return this.abstractedutilities$tryGetBlockOrFluidCollisions(
                entity == null ? class_3726.method_16194() : class_3726.method_16195(entity), box, attempts);
    }

    @Override
    public Iterable<class_265> abstractedutilities$tryGetBlockOrFluidCollisions(@Nullable class_1297 entity, class_238 box, int attempts) {
        // This overload builds its contexts with different factories than the block-only overload,
        // which is the only difference between the two.
        return this.abstractedutilities$tryGetBlockOrFluidCollisions(
                entity == null ?
                        class_3726.method_74169() :
                        class_3726.method_61893(entity, true), box, attempts);
    }

    @Override
    public Iterable<class_265> abstractedutilities$tryGetBlockOrFluidCollisions(class_3726 context, class_238 box, int attempts) {
        // Each iterator() call builds a new spliterator, so the iterable can be walked repeatedly.
        // forEntity is false and shapes are returned unchanged.
        return () -> new SafeBlockCollisionSpliterator<>(this, attempts, context, box, false, (pos, shape) -> shape);
    }
}
