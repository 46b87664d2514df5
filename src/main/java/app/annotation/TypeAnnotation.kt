/*
 * Class annotation retained in binaries and itself annotated with TypeMarker.
 */
package app.annotation

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@SinceKotlin("1.3")
@TypeMarker
annotation class TypeAnnotation
