package app.annotations5

@c7.d_2
@e7.d_2
@Retention(
    AnnotationRetention.BINARY
)
/**
 * Present in compiled class files; reflection at runtime cannot read it.
 */
annotation class ClassRetainedMarkerE
