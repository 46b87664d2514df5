/*
 * Declares a repeatable method and constructor annotation that the Checker Framework reads as a
 * conditional non-null postcondition, inherited by overrides.
 */
package annotations2;
import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.framework.qual.ConditionalPostconditionAnnotation;
import org.checkerframework.framework.qual.InheritedAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@ConditionalPostconditionAnnotation(qualifier = NonNull.class) @InheritedAnnotation
@Repeatable(Labeled.LabeledContainer.class)
public @interface Labeled {
    // Java requires the container's retention and targets to be compatible with Labeled, so they
    // repeat the outer ones.
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @ConditionalPostconditionAnnotation(qualifier = NonNull.class) @InheritedAnnotation
    public @interface LabeledContainer {
        // Holds the repeated Labeled uses, in the order they were written.
        Labeled[] value();
    }
}
