/*
 * Declares a javax.inject scope annotation, documented and kept at runtime, that marks
 * ViewInjector.
 */
package app.di.components

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewScope
