package app.annotation

/**
 * No targets are allowed, so it applies nowhere, and it is documented and runtime-retained by
 * default.
 */
@MustBeDocumented
@Target()
@DeclarationMarker
annotation class RuntimeDocumentedAnnotation
