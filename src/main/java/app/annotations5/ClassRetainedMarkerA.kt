package app.annotations5

@c7.d_2
@e7.d_2
@Retention(
    AnnotationRetention.BINARY
)
/**
 * Binary retention keeps this in class files but hides it from reflection.
 */
annotation class ClassRetainedMarkerA
