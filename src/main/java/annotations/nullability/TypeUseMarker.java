package annotations.nullability;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import zb.e0_2;
import zb.f0_2;
import zb.h_2;
import zb.q_2;

/**
 * Type-use annotation carrying four zb meta-annotations, all kept at runtime.
 */
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@e0_2()
@f0_2()
@h_2()
@q_2()
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeUseMarker {}
