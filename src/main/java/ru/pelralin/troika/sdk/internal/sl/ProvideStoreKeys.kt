/*
 * Supplies a Store; as a fun interface, a lambda can implement it.
 */
package ru.pelralin.troika.sdk.internal.sl

import store.Store

fun interface ProvideStoreKeys {
    fun provideStore(): Store
}
