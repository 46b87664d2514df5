/*
 * Documented binary-retained annotation for classes, functions and constructors, Kotlin 1.3.
 */
package app.annotation

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@SinceKotlin("1.3")
annotation class MemberMarker
