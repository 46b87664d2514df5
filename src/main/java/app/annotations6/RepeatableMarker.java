/*
 * Declares a runtime annotation for methods and constructors that may be repeated. The Checker
 * Framework reads it as an inherited postcondition with the NonNull qualifier, and the nested
 * Container holds the repeated uses.
 */
package app.annotations6;
import org.checkerframework.checker.nullness.qual.NonNull;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.InheritedAnnotation;
import org.checkerframework.framework.qual.PostconditionAnnotation;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Documented
@InheritedAnnotation
@PostconditionAnnotation(qualifier = NonNull.class)
@Repeatable(RepeatableMarker.Container.class)
public @interface RepeatableMarker {
    // Container repeats the outer targets, retention and meta-annotations, because Java requires a
    // repeatable annotation's container to be compatible with it.
    @InheritedAnnotation
    @PostconditionAnnotation(qualifier = NonNull.class)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    @interface Container {
        RepeatableMarker[] value();
    }
}
