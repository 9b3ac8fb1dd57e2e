// Stand-in for Minecraft's ServerWorld (class_3218): block states in the chunks of its chunk manager; mixin target.
package net.minecraft;

public class class_3218 implements class_4538 {
    private final class_3215 chunkManager = new class_3215();

    public class_3215 method_14178() {
        return chunkManager;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        // An unloaded chunk reads as air, whereas Minecraft loads it.
        var chunk = chunkManager.method_12121(class_4076.method_18675(pos.getX()), class_4076.method_18675(pos.getZ()), class_2806.field_12803, false);
        return chunk == null ? class_2791.AIR : chunk.method_8320(pos);
    }

    /**
     * Host side: sets a block state, loading its chunk.
     */
    public void setBlockState(class_2338 pos, class_2680 state) {
        chunkManager.method_12121(class_4076.method_18675(pos.getX()), class_4076.method_18675(pos.getZ()), class_2806.field_12803, true).setBlockState(pos, state);
    }
}
