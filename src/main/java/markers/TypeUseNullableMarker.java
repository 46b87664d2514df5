package markers;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.MarkerAnnotation;

/**
 * Type-use marker kept at run time, so reflection over annotated types can read it.
 */
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@MarkerAnnotation
@meta.MethodMarkerAnnotationH
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeUseNullableMarker { }
