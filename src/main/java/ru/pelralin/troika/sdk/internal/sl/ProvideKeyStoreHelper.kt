/*
 * Supplies the concrete KeyStoreImpl; a lambda can implement this fun interface.
 */
package ru.pelralin.troika.sdk.internal.sl

import ru.pelralin.troika.sdk.core.rest.requests.factory.KeyStoreImpl

fun interface ProvideKeyStoreHelper {
    fun provideKeyStoreHelper(): KeyStoreImpl
}
