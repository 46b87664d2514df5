/*
 * Meta-annotation for annotation classes, kept in binary output, requiring Kotlin 1.3.
 */
package app.annotation

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@SinceKotlin("1.3")
annotation class ApiMarker
