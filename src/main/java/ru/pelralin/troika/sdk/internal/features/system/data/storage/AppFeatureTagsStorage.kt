package ru.pelralin.troika.sdk.internal.features.system.data.storage

import ru.pelralin.troika.sdk.internal.common.PelraLinTroikaBaseStorage

/**
 * Feature flags the server turns on for the app, from the response head (`head.featureTags`).
 */
internal class AppFeatureTagsStorage : PelraLinTroikaBaseStorage<List<String>>() {

	override val key: String = "APP_FEATURE_TAGS"

	override val default: Any = emptyList<String>()
}
