/*
 * Declares a runtime-retained polymorphic Checker Framework qualifier for type uses and type
 * parameters. A checker resolves it at each call site from the qualifiers of the arguments.
 */
package app.annotations7;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.PolymorphicQualifier;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf({})
@PolymorphicQualifier
public @interface InternalTypeUse {
}
