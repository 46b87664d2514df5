package ru.pelralin.troika.sdk.features.system.domain.usecase

/**
 * Whether the server allows writing purchased tickets to the card remotely. Follows the server's feature tags.
 */
class PelraLinCanWriteRemoteAppFeature {

    fun execute(): Boolean = AppFeatureTags.isEnabled(AppFeatureTags.REMOTE_WRITE)
}
