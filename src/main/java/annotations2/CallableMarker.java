/*
 * Declares a marker annotation with no members for methods and constructors, kept at run time and
 * marked for Checker Framework inheritance by overriding methods.
 */
package annotations2;
import org.checkerframework.framework.qual.InheritedAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
@InheritedAnnotation
public @interface CallableMarker {}
