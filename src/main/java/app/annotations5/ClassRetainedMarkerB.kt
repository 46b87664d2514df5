/*
 * A dependency injection qualifier, stored in compiled output but not readable by reflection.
 */
package app.annotations5

@javax.inject.Qualifier
@MustBeDocumented
@Retention(
    AnnotationRetention.BINARY
)
annotation class ClassRetainedMarkerB
