package annotations.nullability;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import zb.e0_2;
import zb.f0_2;

/**
 * Kept at runtime on type uses and type parameters, alongside the zb meta-annotations.
 */
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@e0_2()
@zb.e()
@f0_2()
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeUseNonNull {
}
