/*
 * Runtime-retained type qualifier for type parameters and type uses; the empty @SubtypeOf list
 * gives it no supertypes in its hierarchy.
 */
package app.annotations.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@SubtypeOf({})
public @interface TypeUseAnnotationE {
}
