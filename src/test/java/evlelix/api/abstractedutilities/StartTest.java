/*
 * Checks what the mod sets up when it starts and the chunk lookups added to the server world. On
 * the calling thread a lookup gives the chunk at once. From another thread, a last argument of 0
 * gives null, while a last argument of 3 gives the chunk once the server's task queue has been
 * worked.
 */
package evlelix.api.abstractedutilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_2680;
import net.minecraft.class_2806;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

import evlelix.api.abstractedutilities.impl.ExtendedServerWorld;
import evlelix.api.abstractedutilities.loot.function.AbstractedUtilitiesLootFunctionTypes;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startRegistersTheLootFunctionType() {
        var registered = class_7923.field_41134.get("abstractedutilities:attribute_count_increase");
        assertSame(AbstractedUtilitiesLootFunctionTypes.ATTRIBUTE_COUNT_INCREASE, registered);
        // getId puts the given path under the abstractedutilities namespace.
        assertEquals("abstractedutilities:foo", AbstractedUtilitiesFabric.getId("foo").toString());
    }

    @Test
    void chunksOnTheServerThreadOrThroughIt() throws Exception {
        var world = new class_3218();
        var pos = new class_2338(1, 2, 3);
        var state = new class_2680(class_2246.field_10008, class_259.method_1077());
        world.setBlockState(pos, state);
        var extended = (ExtendedServerWorld) world;

        assertSame(state, extended.abstractedutilities$tryGetChunk(0, 0, class_2806.field_12803, false, 0).method_8320(pos));
        assertSame(state, extended.abstractedutilities$tryGetChunkAsView(0, 0, 0).method_8320(pos));
        // Nothing was placed in chunk 1,0, so this lookup gives null.
        assertNull(extended.abstractedutilities$tryGetChunkAsView(1, 0, 0));
        assertNull(CompletableFuture.supplyAsync(() -> extended.abstractedutilities$tryGetChunkAsView(0, 0, 0)).get());
        var offThread = CompletableFuture.supplyAsync(() -> extended.abstractedutilities$tryGetChunkAsView(0, 0, 3));
        // runTasks works the queue until the off-thread lookup is done, and only then is its chunk
        // read.
        world.method_14178().field_18809.runTasks(offThread::isDone);
        assertSame(state, offThread.get().method_8320(pos));
    }
}
