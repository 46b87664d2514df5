/*
 * Declares a polymorphic Checker Framework qualifier for type uses and type parameters, kept only
 * with default class retention.
 */
package app.annotations6;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.PolymorphicQualifier;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@PolymorphicQualifier
public @interface TypeUseOnly {
}
