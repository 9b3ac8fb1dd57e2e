/*
 * Checks that GenericObjectIterator gathers the static fields of a class by declared type, then
 * checks its iteration and random-pick helpers on the three values it finds.
 */
package evlelix.api.abstractedutilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class GenericObjectIteratorTest {
    public static class Holder {
        public static final Integer ONE = 1;
        public static final Integer TWO = 2;
        public static final Number THREE = 3;
        /**
         * FOUR holds an Integer but is declared Object, so it is left out; NAME and the instance
         * field are left out too.
         */
        public static final Object FOUR = 4;
        public static final String NAME = "name";
        public final Integer instance = 5;
    }

    @Test
    void collectsStaticFieldsOfTheTypeOrASubtype() {
        var numbers = new GenericObjectIterator<Number>().readStaticFields(Holder.class, Number.class);
        assertEquals(Set.of(1, 2, 3), Set.copyOf(numbers.getList()));
        assertEquals(3, numbers.size());
        Number[] array = numbers.asArray();
        assertEquals(3, array.length);

        List<Number> seen = new ArrayList<>();
        numbers.forEach(seen::add);
        numbers.forEachWith(n -> n.intValue() > 2, seen::add);
        numbers.forEachExcept(List.of(1, 2), seen::add);
        // The first three entries come from forEach; forEachWith and forEachExcept each add only
        // 3, so entries 3 and 4 are both 3.
        assertEquals(List.of(3, 3), seen.subList(3, 5));
        assertTrue(Set.of(1, 2, 3).contains(numbers.getRandom()));
        assertEquals(2, numbers.getRandomWith(n -> n.intValue() == 2));
        // Excluding 2 and 3 leaves 1 as the only candidate, so this random pick always gives 1.
        assertEquals(1, numbers.getRandomExcept(List.of(2, 3)));
    }
}
