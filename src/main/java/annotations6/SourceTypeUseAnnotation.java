package annotations6;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import zb.MarkerAnnotation;
import zb.MethodMarkerAnnotation;

/**
 * Source retention: the compiler discards it, so it never reaches class files or reflection.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@MarkerAnnotation
@zb.MarkerAnnotationH
@MethodMarkerAnnotation
public @interface SourceTypeUseAnnotation {
}
