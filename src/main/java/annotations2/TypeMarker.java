/*
 * Declares a runtime type qualifier for type uses and type parameters that tops its own hierarchy,
 * with no default or literal rules.
 */
package annotations2;
import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf({})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeMarker {}
