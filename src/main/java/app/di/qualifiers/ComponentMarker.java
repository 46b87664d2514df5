/*
 * A runtime-retained Checker Framework polymorphic qualifier for type uses and type parameters: it
 * stands for whichever qualifier the use site supplies.
 */
package app.di.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.PolymorphicQualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
@PolymorphicQualifier
public @interface ComponentMarker {
}
