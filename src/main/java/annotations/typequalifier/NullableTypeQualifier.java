/*
 * Checker Framework qualifier retained at runtime for type uses and type parameters, with no
 * declared supertypes; @DefaultQualifierInHierarchy makes it the fallback qualifier of its
 * hierarchy when no other default applies, and it also carries @QualifierForLiterals.
 */
package annotations.typequalifier;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.QualifierForLiterals;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf({})
@DefaultQualifierInHierarchy
@QualifierForLiterals
public @interface NullableTypeQualifier {
}
