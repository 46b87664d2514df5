package app.annotation

/**
 * An empty target list means it cannot be applied anywhere, and retention defaults to runtime.
 */
@MustBeDocumented
@Target()
@DeclarationMarker
annotation class RuntimeDocumented
