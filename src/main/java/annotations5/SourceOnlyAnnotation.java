/*
 * Declares a documented type qualifier kept only in source, with an empty target list, no
 * supertypes in its hierarchy and a DefaultFor marker given no arguments.
 */
package annotations5;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.DefaultFor;

@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
@SubtypeOf({})
@DefaultFor
public @interface SourceOnlyAnnotation {
}
