package typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifiermeta.EmptyTargetMarker;
import qualifiermeta.Marker;
import qualifiermeta.MarkerAnnotation;

/**
 * The empty Target means it cannot be applied anywhere, only used as an annotation member type.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@MarkerAnnotation
@Marker
@EmptyTargetMarker
public @interface NoTargetMarker {
}
