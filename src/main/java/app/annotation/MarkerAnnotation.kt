package app.annotation

/**
 * Meta-annotation for annotation classes that is included in docs but absent from runtime
 * reflection.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@DeclarationMarker
annotation class MarkerAnnotation
