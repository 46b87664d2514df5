/*
 * Member-less marker for packages and types, kept at runtime; to mark a package it has to sit on
 * the package declaration in package-info.
 */
package annotations6;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PACKAGE, ElementType.TYPE})
public @interface PackageOrTypeAnnotation {
}
