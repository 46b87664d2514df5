/*
 * Declares a runtime-retained Checker Framework qualifier for type uses and type parameters. A
 * checker applies it to literals and hides it in its messages. It names no supertype, and its
 * DefaultFor lists no locations.
 */
package app.annotations7;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.QualifierForLiterals;
import org.checkerframework.framework.qual.SubtypeOf;

@SubtypeOf({})
@InvisibleQualifier
@QualifierForLiterals
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultFor
public @interface ReadOnlyTypeUse {
}
