/*
 * Documented annotation with default runtime retention and no Kotlin version requirement.
 */
package app.annotation

@MustBeDocumented
@Target()
annotation class RuntimeMarker
