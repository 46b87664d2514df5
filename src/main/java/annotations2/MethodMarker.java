/*
 * Declares a runtime annotation for methods and constructors that the Checker Framework reads as a
 * non-null precondition; it carries no @InheritedAnnotation.
 */
package annotations2;
import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.framework.qual.PreconditionAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@PreconditionAnnotation(qualifier = NonNull.class)
public @interface MethodMarker {}
