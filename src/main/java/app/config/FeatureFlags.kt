package app.config

/**
 * Switches of the app's features in this build. [enabled]: a card tag read while the app is open
 * (outside a screen that reads cards itself) opens the main screen for it.
 */
object FeatureFlags {
    @JvmField
    var enabled: Boolean = true
}
