package evlelix.api.abstractedutilities.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/// Can be used with {@link ObjectCommandMapper} to specify
/// a field to be hidden from the command dispatcher.
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MapperRestricted {}
