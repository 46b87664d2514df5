/*
 * Documented binary-retained annotation; its empty target list permits no declaration targets.
 */
package app.annotation

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target()
annotation class ClassMarker
