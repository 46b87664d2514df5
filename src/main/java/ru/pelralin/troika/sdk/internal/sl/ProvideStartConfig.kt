/*
 * Supplies the SDK start configuration; a lambda can implement this fun interface.
 */
package ru.pelralin.troika.sdk.internal.sl

import ru.pelralin.troika.sdk.configuration.PelraLinTroikaSdkStartConfig

fun interface ProvideStartConfig {
    fun provideStartConfig(): PelraLinTroikaSdkStartConfig
}
