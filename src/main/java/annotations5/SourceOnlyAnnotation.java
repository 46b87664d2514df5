package annotations5;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.MarkerAnnotation;
import meta.MethodMarkerAnnotation;

@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
@MarkerAnnotation
@MethodMarkerAnnotation
public @interface SourceOnlyAnnotation {
}
