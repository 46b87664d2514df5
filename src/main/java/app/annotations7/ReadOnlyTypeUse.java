package app.annotations7;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.markers.Marker;
import app.markers.MethodMarker;
import app.markers.PropertyMarker;
import app.markers.ReadOnlyMarker;

/**
 * Retained at runtime, and usable only in type contexts and on type parameters, like its sibling
 * annotations.
 */
@ReadOnlyMarker
@Marker
@PropertyMarker
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@MethodMarker
public @interface ReadOnlyTypeUse {
}
