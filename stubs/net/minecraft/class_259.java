// Stand-in for Minecraft's VoxelShapes (class_259).
package net.minecraft;

import java.util.List;

public final class class_259 {
    private static final class_265 FULL_CUBE = method_1078(new class_238(0, 0, 0, 1, 1, 1));

    public static class_265 method_1077() {
        return FULL_CUBE;
    }

    public static class_265 method_1078(class_238 box) {
        return new class_265(List.of(box));
    }

    /**
     * Host side: the shape with no boxes.
     */
    public static class_265 empty() {
        return new class_265(List.of());
    }

    /**
     * Only points inside both shapes are looked at, which is all that AND needs: true when the
     * shapes overlap.
     */
    public static boolean method_1074(class_265 a, class_265 b, class_247 function) {
        return function.apply(true, true) && a.boxes().stream().anyMatch(x -> b.boxes().stream().anyMatch(
                y -> x.method_1003(y.field_1323, y.field_1322, y.field_1321, y.field_1320, y.field_1325, y.field_1324)));
    }
}
