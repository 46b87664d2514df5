/*
 * Source-only qualifier with no declared supertypes, making it a hierarchy top; the empty target
 * list permits writing it on no element.
 */
package app.annotations.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
@SubtypeOf({})
public @interface SourceOnlyAnnotationJ {
}
