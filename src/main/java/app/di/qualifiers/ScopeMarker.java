package app.di.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.MarkerAnnotation;
import meta.ScopeQualifier;

/**
 * Runtime retention keeps this marker readable through reflection; it may annotate only type uses
 * and type parameters.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
@MarkerAnnotation
@meta.Marker
@ScopeQualifier
public @interface ScopeMarker {
}
