package app.di.components

import c7.e
import e7.d_2
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Runtime retention keeps this annotation readable through reflection while the app runs.
 */
@e
@d_2
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewScope
