package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.meta.Flags;
import app.meta.Marker;
import app.meta.MarkerAnnotation;

/**
 * Kept at runtime and limited to type uses and type parameters; also carries Marker and Flags.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@MarkerAnnotation
@Marker
@Flags
public @interface TypeUseQualifier {}
