/*
 * Checks the two commands a mod registers under its own name, mod::reload and mod::<simple class
 * name>, using one dispatcher and two sources whose feedback lines are collected. The mapper
 * command shows a field when given one word and sets it when given two, parsing the value by the
 * field's type. It refuses final fields, values that don't parse and classes without MapperAccess,
 * and both commands need permission level two. The last test lists which fields each
 * FieldVisibility shows.
 */
package evlelix.api.abstractedutilities.cmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.class_2168;

import evlelix.api.abstractedutilities.annotations.MapperAccess;
import evlelix.api.abstractedutilities.annotations.MapperAccess.FieldVisibility;
import evlelix.api.abstractedutilities.annotations.MapperAccessible;
import evlelix.api.abstractedutilities.annotations.MapperRestricted;

import org.junit.jupiter.api.Test;

class CommandTest {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final List<String> feedback = new ArrayList<>();
    /**
     * The operator is at level 2 and the player is at level 1, just below what both commands need.
     */
    private final class_2168 operator = new class_2168(2, text -> feedback.add(text.string()));
    private final class_2168 player = new class_2168(1, text -> feedback.add(text.string()));

    @MapperAccess(FieldVisibility.ALL)
    static class Settings {
        /**
         * name starts null, which the mapper reports as unset.
         */
        String name;
        int count;
        Float scale;
        double speed;
        boolean flag;
        /**
         * A final field can be read, but setting it is refused.
         */
        final int fixed = 9;
    }

    @Test
    void reloadRunsTheCallbackThenAnswers() throws Exception {
        List<String> reloads = new ArrayList<>();
        GenericReloadCommand.register(dispatcher, "mod", context -> reloads.add(feedback.toString()));
        dispatcher.execute("mod::reload", operator);
        // The callback saw no feedback, so it runs before the reply is sent.
        assertEquals(List.of("[]"), reloads);
        assertEquals(List.of("mod reload triggered!"), feedback);
    }

    @Test
    void mapperReadsAndSetsFields() throws Exception {
        var settings = new Settings();
        ObjectCommandMapper.register(dispatcher, "mod", () -> settings);
        for (var line : List.of("name", "name Steve", "name", "count 7", "scale 2.5", "speed 0.25", "flag true", "fixed")) {
            // The dispatcher splits at spaces, so mod::Settings is one word, followed by the field
            // name and an optional value.
            dispatcher.execute("mod::Settings " + line, operator);
        }
        assertEquals(List.of("name is unset", "name is now Steve", "name is Steve", "count is now 7", "scale is now 2.5",
                "speed is now 0.25", "flag is now true", "fixed is 9"), feedback);
        assertEquals(7, settings.count);
    }

    @Test
    void readOnlyFieldsBadValuesAndUnmarkedClassesAreRefused() {
        ObjectCommandMapper.register(dispatcher, "mod", Settings::new);
        // A String has no MapperAccess, so a line aimed at it is refused as well.
        ObjectCommandMapper.register(dispatcher, "mod", () -> "not marked");
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("mod::Settings fixed 3", operator));
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("mod::Settings count many", operator));
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("mod::Settings flag maybe", operator));
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("mod::String value", operator));
    }

    @Test
    void bothCommandsNeedPermissionLevelTwo() {
        GenericReloadCommand.register(dispatcher, "mod", context -> feedback.add("reloaded"));
        ObjectCommandMapper.register(dispatcher, "mod", Settings::new);
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("mod::reload", player));
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("mod::Settings count", player));
        // Neither the reload callback nor any reply ran for the level 1 source.
        assertEquals(List.of(), feedback);
    }

    /**
     * One field of each access level, plus one with each override annotation, for the visibility
     * table below.
     */
    static class Fields {
        public int open;
        int local;
        private int hidden;
        @MapperAccessible private int shown;
        @MapperRestricted public int secret;
    }

    private static Set<String> visible(FieldVisibility visibility) {
        return Stream.of(Fields.class.getDeclaredFields()).filter(visibility::isVisible).map(Field::getName).collect(Collectors.toSet());
    }

    @Test
    void fieldVisibilityWithAccessibleAndRestricted() {
        assertEquals(Set.of("open", "local", "hidden", "shown"), visible(FieldVisibility.ALL));
        assertEquals(Set.of("open", "shown"), visible(FieldVisibility.PUBLIC));
        assertEquals(Set.of("open", "local", "shown"), visible(FieldVisibility.EXCEPT_PRIVATE));
        // ALL shows every field except the restricted one, PUBLIC and EXCEPT_PRIVATE go by access
        // level, and DEFAULT shows only fields marked MapperAccessible. MapperAccessible adds a
        // private field to any level, and MapperRestricted removes even a public one.
        assertEquals(Set.of("shown"), visible(FieldVisibility.DEFAULT));
    }
}
