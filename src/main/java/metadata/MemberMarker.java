package metadata;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import meta.MetaAnnotation;

/**
 * No Retention is given, so the default CLASS retention applies.
 */
@Documented
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
@MetaAnnotation
public @interface MemberMarker {
}
