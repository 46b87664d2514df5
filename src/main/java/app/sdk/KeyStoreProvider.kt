/*
 * Exposes a KeyStoreImpl instance to components that implement this interface.
 */
package app.sdk

import ru.pelralin.troika.sdk.core.rest.requests.factory.KeyStoreImpl

interface KeyStoreProvider {
    val keyStore: KeyStoreImpl
}
