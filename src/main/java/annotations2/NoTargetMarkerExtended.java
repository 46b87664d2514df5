/*
 * Declares a qualifier with an empty target list that can't be written in source.
 */
package annotations2;
import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.UpperBoundFor;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@UpperBoundFor @SubtypeOf({}) @DefaultFor @InvisibleQualifier @DefaultQualifierInHierarchy
public @interface NoTargetMarkerExtended {
}
