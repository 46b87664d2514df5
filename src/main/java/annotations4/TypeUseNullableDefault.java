package annotations4;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifiers.Marker;
import qualifiers.MarkerAnnotation;
import qualifiers.NonNullMarker;

/**
 * Retained at runtime for reflection; may annotate type uses and type parameters but no
 * declarations.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Marker
@MarkerAnnotation
@NonNullMarker
public @interface TypeUseNullableDefault {
}
