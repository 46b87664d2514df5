/*
 * Documented source-only annotation, dropped at compile time, with empty target list.
 */
package app.annotation

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target()
annotation class SourceMarker
