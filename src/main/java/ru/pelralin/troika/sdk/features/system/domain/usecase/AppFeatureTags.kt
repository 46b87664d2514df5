package ru.pelralin.troika.sdk.features.system.domain.usecase

import ru.pelralin.troika.sdk.internal.features.system.data.storage.AppFeatureTagsStorage

/**
 * Feature tags the server may list in the response head (`head.featureTags`); a feature is on
 * while its tag is listed.
 */
internal object AppFeatureTags {

    /** Tickets may be written to the card remotely, and pickup points searched. */
    const val REMOTE_WRITE: String = "remote_write"

    /** After writing, the card is read back and compared block by block. */
    const val REQUIRED_WRITE_CHECK: String = "required_write_check"

    /** A single writable ticket found on reading is written at once. */
    const val MULTIPLE_RECORD: String = "multiple_record"

    /** True when the last response head listed [tag]. */
    fun isEnabled(tag: String): Boolean =
        AppFeatureTagsStorage().read().orEmpty().any { it.trim().equals(tag, ignoreCase = true) }
}
