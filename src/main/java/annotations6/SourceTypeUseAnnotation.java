/*
 * Source-retained type-use and type-parameter qualifier for the Checker Framework, dropped before
 * class files are written; its empty SubtypeOf list gives it no supertype qualifiers, and
 * QualifierForLiterals and DefaultFor are given no arguments.
 */
package annotations6;
import org.checkerframework.framework.qual.QualifierForLiterals;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.DefaultFor;

@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf({})
@QualifierForLiterals
@DefaultFor
public @interface SourceTypeUseAnnotation {
}
