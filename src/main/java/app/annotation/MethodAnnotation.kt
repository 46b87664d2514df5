package app.annotation

import markers.FunctionMarker

/**
 * Usable on functions and parameters, and binary retention keeps it out of runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@DeclarationMarker
@FunctionMarker
annotation class MethodAnnotation
