/*
 * Adds a chunk lookup to the server chunk manager. On the server thread, it calls the normal
 * lookup directly. From any other thread, it hands the call to the manager's executor and blocks
 * on the result.
 */
package evlelix.api.abstractedutilities.mixin;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2791;
import net.minecraft.class_2806;
import net.minecraft.class_3215;

import evlelix.api.abstractedutilities.impl.ExtendedServerChunkManager;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * {@link class_3215}的混入类。
 */
@Mixin(class_3215.class)
abstract class ServerChunkManagerMixin implements ExtendedServerChunkManager {
    @Shadow
    @Final
    Thread field_17253;

    @Shadow
    @Final
    class_3215.class_4212 field_18809;

    @Shadow
    public abstract @Nullable class_2791 method_12121(int chunkX, int chunkZ, class_2806 leastStatus, boolean create);

    @Override
    public @Nullable class_2791 abstractedutilities$tryGetChunk(int x, int z, class_2806 leastStatus, boolean create, int attempts) {
        // 不在服务器线程上时异步重试，直到次数耗尽
        if (Thread.currentThread() != this.field_17253) {
            // Off the server thread, zero attempts yields null at once. Any other count, including
            // a negative one, causes a single hop: the nested call runs on the server thread and
            // takes the direct path.
            if (attempts == 0) return null;
            // The retry runs on the server thread through its executor, where the chunk is loaded.
            return CompletableFuture.supplyAsync(() -> this.abstractedutilities$tryGetChunk(x, z, leastStatus, create, attempts - 1), this.field_18809)
                    .join();
        }
        return this.method_12121(x, z, leastStatus, create);
    }
}
