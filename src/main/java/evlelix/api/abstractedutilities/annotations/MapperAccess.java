package evlelix.api.abstractedutilities.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;

/// This class can be used along with {@link ObjectCommandMapper},
/// which is used to map the class fields into Brigadier commands.
///
/// Which fields are visible for the command system is chosen by {@link #value()},
/// see {@link FieldVisibility}.
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface MapperAccess {
    /// This value plays a role when making fields visible by default.
    ///
    /// Example: {@code FieldVisibility.PUBLIC} makes public marked fields visible.
    FieldVisibility value() default FieldVisibility.DEFAULT;

    enum FieldVisibility {
        /// All fields, except {@link MapperRestricted} fields.
        ALL,
        /// Only public fields
        PUBLIC,
        /// Hides private fields
        EXCEPT_PRIVATE,
        /// Only hidden fields with {@link MapperAccessible} annotation
        DEFAULT;

        /**
         * DEFAULT falls through to false, so only MapperAccessible fields are shown under it.
         */
        private boolean isVisibleClassWide(Member member){
            return switch (this){
                case ALL -> true;
                case PUBLIC -> Modifier.isPublic(member.getModifiers());
                case EXCEPT_PRIVATE -> !Modifier.isPrivate(member.getModifiers());
                default -> false;
            };
        }

        /// Returns if the field can be accessed by the command dispatcher.
        ///
        /// See {@link FieldVisibility} for more information
        public boolean isVisible(Field member){
            // MapperAccessible always wins, even on a field that is also MapperRestricted.
            return (!member.isAnnotationPresent(MapperRestricted.class) && isVisibleClassWide(member)) || member.isAnnotationPresent(MapperAccessible.class);
        }
    }
}
