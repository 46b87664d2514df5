/*
 * A qualifier annotation for injection, written to class files only.
 */
package app.annotations5

@javax.inject.Qualifier
@MustBeDocumented
@Retention(
    AnnotationRetention.BINARY
)
annotation class ClassRetainedMarkerE
