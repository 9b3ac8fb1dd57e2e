// Stand-in for Minecraft's ShapeContext (class_3726): gives a block state's collision shape, the same for every context here.
package net.minecraft;

public class class_3726 {
    public static class_3726 method_16194() {
        return new class_3726();
    }

    public static class_3726 method_16195(class_1297 entity) {
        return new class_3726();
    }

    public static class_3726 method_74169() {
        return new class_3726();
    }

    public static class_3726 method_61893(class_1297 entity, boolean collidesWithFluid) {
        return new class_3726();
    }

    public class_265 method_62878(class_2680 state, class_1941 world, class_2338 pos) {
        return state.shape();
    }
}
