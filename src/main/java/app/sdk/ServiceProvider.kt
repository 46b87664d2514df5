package app.sdk

import service.SdkService

/**
 * Exposes SdkService through the shared component interface.
 */
interface ServiceProvider {
    val service: SdkService
}
