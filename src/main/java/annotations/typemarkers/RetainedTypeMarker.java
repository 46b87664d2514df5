package annotations.typemarkers;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.Flags;
import meta.Marker;
import meta.MarkerAnnotation;
import meta.MethodMarkerAnnotation;

/**
 * Annotation type targeting TYPE_PARAMETER/TYPE_USE with marker flags.
 */
@Documented
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
@Marker
@MethodMarkerAnnotation
@Flags
@MarkerAnnotation
public @interface RetainedTypeMarker {
}
