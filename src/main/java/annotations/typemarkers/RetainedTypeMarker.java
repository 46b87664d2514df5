package annotations.typemarkers;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.DefaultFor;

/**
 * Annotation type targeting TYPE_PARAMETER/TYPE_USE with marker flags.
 */
@Documented
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
@InvisibleQualifier
@DefaultFor
@DefaultQualifierInHierarchy
@SubtypeOf({})
public @interface RetainedTypeMarker {
}
