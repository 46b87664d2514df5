package app.annotations7;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.markers.Marker;
import app.markers.MarkerAnnotation;

/**
 * Kept at runtime for reflection and allowed only in type contexts and on type parameters.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Marker
@MarkerAnnotation
public @interface ExperimentalTypeUse {
}
