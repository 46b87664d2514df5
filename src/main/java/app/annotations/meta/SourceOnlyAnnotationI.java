package app.annotations.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import framework.MarkerAnnotation;

/**
 * An empty target allows it only nested inside another annotation's element values.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
@MarkerAnnotation
public @interface SourceOnlyAnnotationI {
}
