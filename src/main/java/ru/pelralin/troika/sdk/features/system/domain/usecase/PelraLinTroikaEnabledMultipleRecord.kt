package ru.pelralin.troika.sdk.features.system.domain.usecase

/**
 * Whether a single writable ticket is written as soon as the card is read. Follows the server's feature tags.
 */
class PelraLinTroikaEnabledMultipleRecord {

    fun execute(): Boolean = AppFeatureTags.isEnabled(AppFeatureTags.MULTIPLE_RECORD)
}
