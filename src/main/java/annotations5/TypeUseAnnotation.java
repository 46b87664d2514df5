package annotations5;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import meta.Flags;
import meta.MarkerAnnotation;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@MarkerAnnotation
@Flags
public @interface TypeUseAnnotation {
}
