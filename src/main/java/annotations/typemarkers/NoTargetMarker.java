package annotations.typemarkers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.Marker;
import meta.MarkerAnnotation;

/**
 * Annotation type with @Target({}) - applies to nothing.
 */
@Documented
@Target({})
@Retention(RetentionPolicy.RUNTIME)
@Marker
@MarkerAnnotation
public @interface NoTargetMarker {
}
