/*
 * A plain runtime-retained annotation for type uses and type parameters; with no qualifier or
 * scope meta-annotation, it only marks.
 */
package app.di.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
public @interface SingletonMarker {
}
