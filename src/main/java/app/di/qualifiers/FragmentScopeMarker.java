/*
 * Marks type uses and type parameters as both a javax.inject scope and a root Checker Framework
 * qualifier, which @InvisibleQualifier keeps out of printed types in diagnostics.
 */
package app.di.qualifiers;
import org.checkerframework.framework.qual.InvisibleQualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import javax.inject.Scope;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
@SubtypeOf({})
@InvisibleQualifier
@Scope
public @interface FragmentScopeMarker {
}
