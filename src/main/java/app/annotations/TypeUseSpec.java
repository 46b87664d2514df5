package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.meta.Flags;
import app.meta.MarkerAnnotation;
import app.meta.MethodMarkerAnnotation;
import app.meta.SpecMarker;

/**
 * Kept at runtime and limited to type uses and type parameters; also carries Flags, SpecMarker and
 * MethodMarkerAnnotation.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@MarkerAnnotation
@Flags
@SpecMarker
@MethodMarkerAnnotation
public @interface TypeUseSpec {}
