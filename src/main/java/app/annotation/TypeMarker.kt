/*
 * Binary-retained class annotation; TypeAnnotation in this package carries it.
 */
package app.annotation

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@SinceKotlin("1.3")
annotation class TypeMarker
