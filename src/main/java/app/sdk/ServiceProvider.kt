package app.sdk

import store.Store

/**
 * Exposes the SDK storage through the shared component interface.
 */
interface ServiceProvider {
    val service: Store
}
