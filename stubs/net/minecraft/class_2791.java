// Stand-in for Minecraft's Chunk (class_2791): the block states set in it; every other block is air.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2791 implements class_1922 {
    /**
     * Host side: the state of a block that was never set.
     */
    public static final class_2680 AIR = new class_2680(new class_2248(false), class_259.empty());
    private final Map<List<Integer>, class_2680> states = new HashMap<>();

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(List.of(pos.getX(), pos.getY(), pos.getZ()), AIR);
    }

    /**
     * Host side.
     */
    public void setBlockState(class_2338 pos, class_2680 state) {
        states.put(List.of(pos.getX(), pos.getY(), pos.getZ()), state);
    }
}
