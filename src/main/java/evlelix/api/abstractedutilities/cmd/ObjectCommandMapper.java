/*
 * Turns the fields of an object into a command tree: "<modId>::<SimpleClassName> <field>" prints
 * the field's value, and for non-final fields of a supported type a further argument sets it. The
 * class and its fields are fixed at registration from one call to the getter. Each execution calls
 * the getter again and reads or writes whatever instance it returns at that time. Serializable
 * supplies the argument type for each settable field, and MapperAccess on the class decides which
 * fields appear.
 */
package evlelix.api.abstractedutilities.cmd;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.Supplier;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

import evlelix.api.abstractedutilities.annotations.MapperAccess;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Experimental
public abstract class ObjectCommandMapper {
    public static <T> void register(CommandDispatcher<class_2168> dispatcher, String modId, Supplier<T> getter){
        // Only fields declared by this runtime class are scanned below, so inherited fields are
        // not mapped.
        Class<?> cfg = getter.get().getClass();
        var access = cfg.getAnnotation(MapperAccess.class);
        // A class without @MapperAccess gets no command at all.
        if (access == null) return;

        var builder = class_2170.method_9247(modId+"::"+cfg.getSimpleName())
                .requires(src ->
                        src.method_9259(2)
                );

        for (Field field : cfg.getDeclaredFields()) {
            // getDeclaredFields includes private and static fields, so this visibility rule alone
            // filters them.
            if (!access.value().isVisible(field)) continue;

            var argument = class_2170.method_9247(field.getName())
                    .executes(ctx -> {
                        ctx.getSource().method_9226(
                                () -> readField(field, getter.get()), true);
                        return 1;
                    });

            // Final fields get only the read node.
            if (!Modifier.isFinal(field.getModifiers())) {
                // A primitive int field has canonical name "int", which is mapped to
                // "java.lang.Integer" so it finds the integer argument type; a type without a MAP
                // entry, such as long, gets no setter.
                var className = Serializable.ensurePackage(field.getType().getCanonicalName());
                if (Serializable.MAP.containsKey(className)){
                    var clazz = Serializable.classOrNull(className);
                    if (clazz != null) {
                        // The argument is named after the field type's simple name, e.g. "int",
                        // and is read back as the wrapper class, which Field.set unboxes for a
                        // primitive field.
                        argument.then(
                                class_2170.method_9244(field.getType().getSimpleName(), Serializable.MAP.get(className).get())
                                        .executes(ctx -> setField(ctx, field, getter.get(), ctx.getArgument(field.getType().getSimpleName(), clazz)))
                        );
                    }
                }
            }

            // This runs at registration, before any execution, so that private fields can be read
            // and set; without it getField would fail and the field would show as unset.
            field.setAccessible(true);
            builder.then(
                    argument
            );
        }

        dispatcher.register(builder);
    }

    /**
     * Returns null both for a null value and for an access failure, so readField shows "unset" in
     * either case.
     */
    @Nullable
    private static Object getField(Field f, Object instance) {
        try {
            return f.get(instance);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    private static class_2561 readField(Field f, Object instance) {
        var obj = getField(f, instance);
        // E.g. a field speed holding 2.5 reads "speed is 2.5".
        String s = f.getName() + " is ";
        if (obj != null) {
            s += obj.toString();
        } else {
            s += "unset";
        }

        return class_2561.method_43470(s);
    }

    private static int setField(CommandContext<class_2168> ctx, Field f, Object instance, Object value) {
        var src = ctx.getSource();

        try {
            f.set(instance, value);
            src.method_9226(
                    () -> class_2561.method_43470(f.getName() + " is now " + value.toString()), true
            );
        } catch (IllegalAccessException e) {
            src.method_9226(
                    () -> class_2561.method_43470("Unable to set " + f.getName() + "!\n" + e.getMessage()), true
            );
        }

        // Returns 1 whether or not the set succeeded; a failure is only reported as a message.
        return 1;
    }
}
