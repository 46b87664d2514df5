/*
 * Documented annotation with no explicit retention, so Kotlin's default RUNTIME applies.
 */
package app.annotation

@MustBeDocumented
@Target()
@SinceKotlin("1.3")
annotation class RuntimeDocumented
