package app.annotations5

@c7.d_2
@e7.d_2
@Retention(
    AnnotationRetention.BINARY
)
/**
 * Retained in binaries only, so reflection never sees this marker.
 */
annotation class ClassRetainedMarkerF
