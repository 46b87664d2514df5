/*
 * Runtime-visible marker for methods and constructors that may be written more than once on one
 * element, in which case Java stores the copies in the nested container annotation. Both carry the
 * Checker Framework's @InheritedAnnotation, so overriding methods inherit them, and both declare
 * themselves postcondition annotations for the NonNull qualifier.
 */
package app.annotations.meta;
import org.checkerframework.checker.nullness.qual.NonNull;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.InheritedAnnotation;
import org.checkerframework.framework.qual.PostconditionAnnotation;

@Documented
@Repeatable(RepeatableMethodMarker.RepeatableMethodMarkerContainer.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@InheritedAnnotation
@PostconditionAnnotation(qualifier = NonNull.class)
public @interface RepeatableMethodMarker {

    // Java requires the container's retention and targets to be compatible with the repeated
    // annotation's, so they match it here.
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @InheritedAnnotation
    @PostconditionAnnotation(qualifier = NonNull.class)
    @interface RepeatableMethodMarkerContainer {
        // Holds the repeated markers on one element.
        RepeatableMethodMarker[] value();
    }
}
