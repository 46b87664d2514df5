package app.annotations5

@c7.d_2
@e7.d_2
@Retention(
    AnnotationRetention.BINARY
)
/**
 * Binary retention: present in compiled classes, invisible to reflection at runtime.
 */
annotation class ClassRetainedMarkerC
