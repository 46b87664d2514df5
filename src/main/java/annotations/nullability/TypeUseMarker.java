/*
 * Type-use and type-parameter qualifier for the Checker Framework with no declared supertypes, so
 * it heads its own hierarchy; InvisibleQualifier keeps it out of printed types, and runtime
 * retention exposes it to reflection.
 */
package annotations.nullability;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.QualifierForLiterals;
import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.InvisibleQualifier;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf({})
@QualifierForLiterals
@DefaultFor
@InvisibleQualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeUseMarker {}
