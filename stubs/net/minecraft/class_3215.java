// Stand-in for Minecraft's ServerChunkManager (class_3215): a world's loaded chunks; mixin target.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class class_3215 {
    final Thread field_17253 = Thread.currentThread();
    /**
     * Host side: the loaded chunks by class_1923.method_8331 position; removing one unloads it.
     */
    public final Map<Long, class_2791> chunks = new HashMap<>();

    @Nullable
    public class_2791 method_12121(int x, int z, class_2806 leastStatus, boolean create) {
        long pos = class_1923.method_8331(x, z);
        return create ? chunks.computeIfAbsent(pos, key -> new class_2791()) : chunks.get(pos);
    }
}
