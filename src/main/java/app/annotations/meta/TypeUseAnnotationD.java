package app.annotations.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import framework.Flags;
import framework.MarkerAnnotation;
import framework.MethodMarkerAnnotation;

/**
 * Unlike its siblings, it also carries Flags and MethodMarkerAnnotation alongside
 * MarkerAnnotation.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@MarkerAnnotation
@Flags
@MethodMarkerAnnotation
public @interface TypeUseAnnotationD {
}
