package ru.pelralin.troika.domain.models

import work.upstarts.editorjskit.models.EJBlock

/**
 * The answer of a help question: an Editor.js document, read by Gson with EJDeserializer.
 */
data class StrapiAnswersData(
    val blocks: List<EJBlock> = emptyList(),
)
