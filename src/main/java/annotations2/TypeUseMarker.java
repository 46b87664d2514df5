/*
 * Declares a runtime qualifier for type uses only, not type parameters, that tops its hierarchy
 * and marks literals.
 */
package annotations2;
import org.checkerframework.framework.qual.QualifierForLiterals;
import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE_USE})
@SubtypeOf({})
@QualifierForLiterals
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeUseMarker {}
