package ru.pelralin.troika.sdk.features.system.domain.usecase

/**
 * Whether a written card must be read back and checked. Follows the server's feature tags.
 */
class PelraLinRequiredWriteCheckAppFeature {

    fun execute(): Boolean = AppFeatureTags.isEnabled(AppFeatureTags.REQUIRED_WRITE_CHECK)
}
