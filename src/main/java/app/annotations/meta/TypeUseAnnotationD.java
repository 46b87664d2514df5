/*
 * Runtime-retained type qualifier for type uses and type parameters with no supertypes;
 * @DefaultQualifierInHierarchy makes it the qualifier the Checker Framework applies where a type
 * in its hierarchy is left unannotated, alongside an argument-less @DefaultFor.
 */
package app.annotations.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.DefaultFor;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf({})
@DefaultQualifierInHierarchy
@DefaultFor
public @interface TypeUseAnnotationD {
}
