package annotations.typemarkers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.framework.qual.SubtypeOf;

/**
 * Annotation type with @Target({}) - applies to nothing.
 */
@Documented
@Target({})
@Retention(RetentionPolicy.RUNTIME)
@InvisibleQualifier
@SubtypeOf({})
public @interface NoTargetMarker {
}
