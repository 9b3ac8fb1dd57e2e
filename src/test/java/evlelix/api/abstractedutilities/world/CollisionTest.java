/*
 * Checks the world's block collision lookups and SafeBlockCollisionSpliterator, which give the
 * collision shapes, placed at their block positions, that overlap a box. A shape that only touches
 * the box at a face is left out, a block in a removed chunk gives nothing, and a lookup from
 * another thread gives an empty result. Shapes can also reach into the box from blocks outside its
 * own block range, within limits set out by the last test.
 */
package evlelix.api.abstractedutilities.world;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_1297;
import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3726;

import evlelix.api.abstractedutilities.impl.ExtendedServerWorld;

import org.junit.jupiter.api.Test;

class CollisionTest {
    private static final class_2680 stone = new class_2680(new class_2248(true), class_259.method_1077());
    private static final class_2680 slab = state(new class_2248(false), 0, 0, 0, 1, 0.5, 1);
    private final class_3218 world = new class_3218();
    private final ExtendedServerWorld extended = (ExtendedServerWorld) world;

    private static class_2680 state(class_2248 block, double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_2680(block, class_259.method_1078(new class_238(minX, minY, minZ, maxX, maxY, maxZ)));
    }

    private class_265 set(int x, int y, int z, class_2680 state) {
        var pos = new class_2338(x, y, z);
        world.setBlockState(pos, state);
        return state.shape().method_66507(pos);
    }

    private List<class_265> collisions(class_238 box, boolean forEntity) {
        return Lists.newArrayList(new SafeBlockCollisionSpliterator<>(extended, 0, class_3726.method_16194(), box, forEntity, (pos, shape) -> shape));
    }

    @Test
    void theWorldGivesTheShapesThatOverlapTheBox() throws Exception {
        var box = new class_238(0.2, 0.2, 0.2, 1.5, 1.4, 0.8);
        // Expected are the two stones at y 0 and the slab at 0,1,0, whose 1 to 1.5 span meets the
        // box's top at 1.4, in x-then-y order. The upper-half block starts at 1.5, above the box,
        // and the stone at x 2 lies past the box's 1.5, so both stay out.
        var expected = List.of(set(0, 0, 0, stone), set(1, 0, 0, stone), set(0, 1, 0, slab));
        set(1, 1, 0, state(new class_2248(false), 0, 0.5, 0, 1, 1, 1));
        set(2, 0, 0, stone);

        assertEquals(expected, Lists.newArrayList(extended.abstractedutilities$tryGetBlockCollisions(null, box, 0)));
        assertEquals(expected, Lists.newArrayList(extended.abstractedutilities$tryGetBlockOrFluidCollisions(new class_1297(), box, 0)));
        assertEquals(expected, Lists.newArrayList(extended.abstractedutilities$tryGetBlockOrFluidCollisions(class_3726.method_16194(), box, 0)));
        assertEquals(expected, collisions(box, false));
        // From a thread other than the test's own, the same lookup gives no shapes.
        assertEquals(List.of(), CompletableFuture.supplyAsync(() -> Lists.newArrayList(extended.abstractedutilities$tryGetBlockCollisions(null, box, 0))).get());
    }

    @Test
    void boundariesPartialShapesAndSuffocation() {
        var cube = new class_238(0, 0, 0, 1, 1, 1);
        var inside = set(0, 0, 0, slab);
        set(1, 0, 0, stone);
        set(0, 1, 0, stone);
        set(-1, 0, 0, stone);
        // Removing chunk -1,0 leaves the stone at -1,0,0 unloaded, so a box reaching into it still
        // gets nothing from it.
        world.method_14178().chunks.remove(class_1923.method_8331(-1, 0));

        // The stones at 1,0,0 and 0,1,0 only touch the unit box at a face, so only the slab is
        // returned.
        assertEquals(List.of(inside), collisions(cube, false));
        // The slab's top is at 0.5, below the box's bottom at 0.6.
        assertEquals(List.of(), collisions(new class_238(0, 0.6, 0, 1, 1, 1), false));
        // With the last flag set, the slab, whose block was built with false, is left out.
        assertEquals(List.of(), collisions(cube, true));
        // set runs before the lookup, so the origin now holds stone built with true, which is
        // kept, while the stone at -1 stays hidden by the removed chunk.
        assertEquals(List.of(set(0, 0, 0, stone)), collisions(new class_238(-0.5, 0, 0, 1, 1, 1), true));
    }

    @Test
    void theWideningLayerTakesFacesReachingInAndEdgesOfMovingPistonsOnly() {
        var reaching = new class_2248(false);
        var face = set(2, 0, 0, state(reaching, -1.5, 0, 0, 1, 1, 1));
        var piston = set(2, 2, 0, state(class_2246.field_10008, -1.5, -1.5, 0, 1, 1, 1));
        set(-2, -2, 0, state(reaching, 0, 0, 0, 2.5, 2.5, 1));
        set(2, 2, 2, state(class_2246.field_10008, -1.5, -1.5, -1.5, 1, 1, 1));

        // From beyond the box's block range, a shape is taken from a block off by one axis, and
        // also from a class_2246.field_10008 block off by two axes. A plain block off by two axes
        // and any block off by all three give nothing, even though each overlaps the box by 0.5.
        assertEquals(List.of(face, piston), collisions(new class_238(0, 0, 0, 1, 1, 1), false));
    }
}
