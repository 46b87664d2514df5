package app.annotations3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.annotations.TypeQualifierMarker;

/**
 * Carries TypeQualifierMarker instead of MarkerAnnotation, and is kept at runtime for reflection.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@TypeQualifierMarker
public @interface TypeUseOnlyMarker {}
