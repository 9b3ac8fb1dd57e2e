// Stand-in for Minecraft's VoxelShape (class_265): a union of boxes.
package net.minecraft;

import java.util.List;

public record class_265(List<class_238> boxes) {
    public boolean method_1110() {
        return boxes.isEmpty();
    }

    public class_265 method_66507(class_2338 pos) {
        return new class_265(boxes.stream().map(box -> box.offset(pos.getX(), pos.getY(), pos.getZ())).toList());
    }
}
