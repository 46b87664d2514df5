package app.annotations5

@c7.d_2
@e7.d_2
@Retention(
    AnnotationRetention.BINARY
)
/**
 * Stored in class files only; runtime reflection cannot see this marker.
 */
annotation class ClassRetainedMarkerB
