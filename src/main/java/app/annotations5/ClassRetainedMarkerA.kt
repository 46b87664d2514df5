/*
 * A qualifier annotation for dependency injection, kept in class files but not visible through
 * runtime reflection.
 */
package app.annotations5

@javax.inject.Qualifier
@MustBeDocumented
@Retention(
    AnnotationRetention.BINARY
)
annotation class ClassRetainedMarkerA
