/*
 * A marker with no members for types, fields, methods and constructors. With no @Retention, it
 * gets class-file retention and appears in generated Javadoc.
 */
package metadata;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import com.google.errorprone.annotations.Keep;

@Documented
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
@Keep
public @interface MemberMarker {
}
