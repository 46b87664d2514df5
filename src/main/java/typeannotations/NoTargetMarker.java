/*
 * Declares a Checker Framework qualifier whose empty @Target and @TargetLocations let it be
 * written nowhere in source, @SubtypeOf({}) making it a hierarchy root that is never printed in
 * messages.
 */
package typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.framework.qual.SubtypeOf;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@SubtypeOf({})
@InvisibleQualifier
@TargetLocations({})
public @interface NoTargetMarker {
}
