/*
 * Binary-retained annotation for functions and value parameters; marked ExperimentalTypeInference,
 * so using it requires opt-in.
 */
package app.annotation

import kotlin.experimental.ExperimentalTypeInference

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@SinceKotlin("1.3")
@ExperimentalTypeInference
annotation class MethodAnnotation
