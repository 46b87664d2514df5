/*
 * Exposes the start configuration object to components that implement this interface.
 */
package app.sdk

import ru.pelralin.troika.sdk.configuration.PelraLinTroikaSdkStartConfig

interface StartConfigProvider {

    val startConfig: PelraLinTroikaSdkStartConfig
}
