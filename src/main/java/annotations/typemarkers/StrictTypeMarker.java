package annotations.typemarkers;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.AuxiliaryMarker;
import meta.Flags;
import meta.Marker;
import meta.MarkerAnnotation;

/**
 * Annotation type targeting TYPE_PARAMETER/TYPE_USE with marker flags.
 */
@Documented
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
@Flags
@AuxiliaryMarker
@Marker
@MarkerAnnotation
public @interface StrictTypeMarker {
}
