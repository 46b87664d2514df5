package annotations3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import zb.e;
import zb.e0_2;
import zb.f0_2;

/**
 * Kept at runtime for type uses and type parameters, and carries three extra meta-annotations.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@e0_2
@e
@f0_2
public @interface NullableType {
}
