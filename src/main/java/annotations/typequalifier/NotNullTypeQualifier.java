package annotations.typequalifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import zb.a0_2;
import zb.e0_2;

/**
 * Runtime retention lets reflection see it on annotated type uses and type parameters.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@a0_2
@e0_2
public @interface NotNullTypeQualifier {
}
