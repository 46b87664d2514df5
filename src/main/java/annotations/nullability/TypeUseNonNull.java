/*
 * Checker Framework type-use qualifier with no declared supertypes, which
 * DefaultQualifierInHierarchy makes the default for unannotated types in its hierarchy; it is kept
 * at runtime and also applies to type parameters.
 */
package annotations.nullability;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.QualifierForLiterals;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf({})
@DefaultQualifierInHierarchy
@QualifierForLiterals
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeUseNonNull {
}
