/*
 * Runtime-visible, documented marker for classes and other type declarations; being @Inherited,
 * reflection also reports it on subclasses of an annotated class.
 */
package app.annotations.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface InheritedTypeMarker {
}
