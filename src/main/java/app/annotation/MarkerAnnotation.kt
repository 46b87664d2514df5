/*
 * Documented meta-annotation for annotation classes, binary retention, requires Kotlin 1.3.
 */
package app.annotation

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@SinceKotlin("1.3")
annotation class MarkerAnnotation
