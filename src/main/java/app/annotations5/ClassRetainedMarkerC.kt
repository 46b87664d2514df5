/*
 * A qualifier for telling injected bindings apart, with binary-only retention.
 */
package app.annotations5

@javax.inject.Qualifier
@MustBeDocumented
@Retention(
    AnnotationRetention.BINARY
)
annotation class ClassRetainedMarkerC
