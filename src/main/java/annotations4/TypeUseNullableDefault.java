/*
 * Declares a runtime qualifier for type uses and type parameters, with no declared supertypes and
 * a bare @DefaultFor; @InvisibleQualifier keeps it out of Checker Framework messages.
 */
package annotations4;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.DefaultFor;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@InvisibleQualifier
@SubtypeOf({})
@DefaultFor
public @interface TypeUseNullableDefault {
}
