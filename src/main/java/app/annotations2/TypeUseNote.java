package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import marker.Flags;
import marker.MarkerAnnotation;

/**
 * Same targets and retention as TypeUseTag, and it also carries the Flags meta-annotation.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
@MarkerAnnotation
@Flags
public @interface TypeUseNote { }
