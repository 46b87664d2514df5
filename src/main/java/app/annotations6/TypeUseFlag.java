package app.annotations6;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import markers.MarkerAnnotation;
import markers.MethodMarkerAnnotationH;

/**
 * Allowed only on type uses and type parameters; runtime retention keeps it visible to reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@MarkerAnnotation
@MethodMarkerAnnotationH
public @interface TypeUseFlag {
}
