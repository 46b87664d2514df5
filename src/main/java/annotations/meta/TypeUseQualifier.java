/*
 * Documented annotation with no elements, restricted to type uses, recorded in class files and
 * unavailable through reflection while the program runs.
 */
package annotations.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE})
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface TypeUseQualifier {
}
