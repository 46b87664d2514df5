package typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifiermeta.Flags;
import qualifiermeta.Marker;
import qualifiermeta.MarkerAnnotation;

/**
 * Readable at runtime on type uses and type parameters, and also carries Marker and Flags
 * meta-annotations.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@MarkerAnnotation
@Marker
@Flags
public @interface TypeUseMarkerG {
}
