package evlelix.api.abstractedutilities.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/// Should be used along side with {@link ObjectCommandMapper}
/// to make hidden fields visible to the command dispatcher.
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MapperAccessible {}
