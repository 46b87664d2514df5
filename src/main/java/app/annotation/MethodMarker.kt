package app.annotation

import markers.FunctionMarker

/**
 * Function-only, so unlike MethodAnnotation it cannot be placed on parameters.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@DeclarationMarker
@FunctionMarker
annotation class MethodMarker
