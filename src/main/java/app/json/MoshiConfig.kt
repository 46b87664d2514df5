package app.json

/**
 * Shared Moshi lookup settings of the app's reports.
 */
object MoshiConfig {
    /** No qualifier annotations: adapters are looked up by type alone. */
    @JvmField
    val ANNOTATIONS: Set<Annotation> = emptySet()
}
