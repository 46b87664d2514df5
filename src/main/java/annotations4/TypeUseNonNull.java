/*
 * Declares a qualifier kept at runtime that can mark type uses and type parameters, with an empty
 * @SubtypeOf list and a bare @DefaultFor for the Checker Framework.
 */
package annotations4;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.DefaultFor;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@SubtypeOf({})
@DefaultFor
public @interface TypeUseNonNull {
}
