// Stand-in for Minecraft's BlockState (class_2680): a block with its collision shape.
package net.minecraft;

public record class_2680(class_2248 block, class_265 shape) {
    /**
     * Ignores world and pos, unlike Minecraft's per-position suffocation predicate.
     */
    public boolean method_26228(class_1922 world, class_2338 pos) {
        return block.suffocates;
    }

    public boolean method_26209() {
        return shape.boxes().stream().anyMatch(box -> box.field_1323 < 0 || box.field_1322 < 0 || box.field_1321 < 0
                || box.field_1320 > 1 || box.field_1325 > 1 || box.field_1324 > 1);
    }

    public boolean method_27852(class_2248 block) {
        return this.block == block;
    }
}
