/*
 * An injection qualifier, included in the docs and kept in binary form only.
 */
package app.annotations5

@javax.inject.Qualifier
@MustBeDocumented
@Retention(
    AnnotationRetention.BINARY
)
annotation class ClassRetainedMarkerF
