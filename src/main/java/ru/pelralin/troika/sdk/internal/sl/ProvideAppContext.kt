/*
 * Supplies a Context; as a fun interface, a lambda can implement it.
 */
package ru.pelralin.troika.sdk.internal.sl

import android.content.Context

fun interface ProvideAppContext {
    fun provideAppContext(): Context
}
