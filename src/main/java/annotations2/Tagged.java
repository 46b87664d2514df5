/*
 * Declares a repeatable method and constructor annotation that the Checker Framework treats as an
 * unconditional non-null postcondition, inherited by overrides.
 */
package annotations2;
import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.framework.qual.PostconditionAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.InheritedAnnotation;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@InheritedAnnotation
@PostconditionAnnotation(qualifier = NonNull.class)
@Repeatable(Tagged.TaggedContainer.class)public @interface Tagged {
    // Java requires this container's retention and targets to be compatible with Tagged's, hence
    // the matching meta-annotations.
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @InheritedAnnotation
    @PostconditionAnnotation(qualifier = NonNull.class)
    public @interface TaggedContainer {
        // Holds each repeated Tagged use in source order.
        Tagged[] value();
    }
}
