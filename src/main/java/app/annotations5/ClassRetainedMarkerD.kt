/*
 * A documented injection qualifier whose retention keeps it out of runtime reflection.
 */
package app.annotations5

@javax.inject.Qualifier
@MustBeDocumented
@Retention(
    AnnotationRetention.BINARY
)
annotation class ClassRetainedMarkerD
