/*
 * Function-only binary annotation; its ExperimentalTypeInference marker makes every use require
 * opt-in.
 */
package app.annotation

import kotlin.experimental.ExperimentalTypeInference

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@SinceKotlin("1.3")
@ExperimentalTypeInference
annotation class MethodMarker
