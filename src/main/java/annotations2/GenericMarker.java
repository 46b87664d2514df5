/*
 * Declares a Checker Framework type qualifier for type uses and type parameters that tops its own
 * hierarchy and is applied by default.
 */
package annotations2;
import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.UpperBoundFor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultFor @DefaultQualifierInHierarchy @SubtypeOf({}) @UpperBoundFor
public @interface GenericMarker {
}
