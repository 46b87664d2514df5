package ru.pelralin.troika.domain.models

import java.io.Serializable

/**
 * One help question of the CMS (the attributes of an entry of GET api/questions): its category,
 * the question and the answer as an Editor.js document (answerJSON).
 */
data class StrapiQuestionContentData(
    val id: Int? = null,
    val rank: Int? = null,
    val categoryId: Int? = null,
    val categoryName: String? = null,
    val appType: StrapiQuestionAppType = StrapiQuestionAppType.ALL,
    val question: String = "",
    val answerJSON: String = "",
) : Serializable {

    companion object {
        /**
         * The questions of a CMS reply, {"data": [{"id": .., "attributes": {..}}]}, as Moshi reads
         * it into maps and lists; entries without attributes are left out.
         */
        @JvmStatic
        fun listFrom(reply: Any?): List<StrapiQuestionContentData> {
            val data = (reply as? Map<*, *>)?.get("data") as? List<*> ?: return emptyList()
            return data.mapNotNull { entry ->
                val item = entry as? Map<*, *> ?: return@mapNotNull null
                val attributes = item["attributes"] as? Map<*, *> ?: return@mapNotNull null
                StrapiQuestionContentData(
                    id = (item["id"] as? Number)?.toInt(),
                    rank = (attributes["rank"] as? Number)?.toInt(),
                    categoryId = (attributes["categoryId"] as? Number)?.toInt(),
                    categoryName = attributes["categoryName"] as? String,
                    appType = StrapiQuestionAppType.fromValue(attributes["appType"] as? String),
                    question = attributes["question"] as? String ?: "",
                    answerJSON = attributes["answerJSON"] as? String ?: "",
                )
            }
        }
    }
}
