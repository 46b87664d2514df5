package app.annotations5

@c7.d_2
@e7.d_2
@Retention(
    AnnotationRetention.BINARY
)
/**
 * Kept in class files but unreadable through runtime reflection.
 */
annotation class ClassRetainedMarkerD
