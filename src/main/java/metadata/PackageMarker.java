/*
 * A marker with no members for types and packages, kept in class files and shown in generated
 * docs. It is itself annotated with ReflectionMarker and MemberMarker.
 */
package metadata;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import reflection.ReflectionMarker;

@ReflectionMarker
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.PACKAGE})
@MemberMarker
public @interface PackageMarker {
}
