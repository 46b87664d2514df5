/*
 * Declares a Checker Framework qualifier with no supertypes whose Java and checker target lists
 * are both empty, so source code cannot write it anywhere.
 */
package app.annotations4;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.SubtypeOf;

@TargetLocations({})
@SubtypeOf({})
@Target({})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeUseMarker25 {}
