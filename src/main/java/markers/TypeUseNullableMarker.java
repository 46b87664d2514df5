/*
 * Checker Framework qualifier for type uses and type parameters; the empty @SubtypeOf makes it a
 * root of its hierarchy, and it carries an argument-free @DefaultFor.
 */
package markers;
import org.checkerframework.framework.qual.DefaultFor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf({})
@DefaultFor
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeUseNullableMarker { }
