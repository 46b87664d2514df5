/*
 * Checker Framework polymorphic qualifier for type uses and type parameters; it takes on the
 * qualifier of the matching arguments, and is documented and runtime-retained.
 */
package markers;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.PolymorphicQualifier;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@PolymorphicQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeUseCheckedMarker { }
