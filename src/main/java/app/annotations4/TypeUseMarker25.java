package app.annotations4;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import zb.ElementOnlyMarker;
import zb.MarkerAnnotation;

/**
 * The empty target makes it applicable nowhere except as another annotation's member type.
 */
@ElementOnlyMarker
@MarkerAnnotation
@Target({})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeUseMarker25 {}
