// Stand-in for EditorJSKit (work.upstarts.editorjskit): a small replacement written from the app's callers, not the
// library itself. One Editor.js block: its type and its parsed data; equal when both are equal.
package work.upstarts.editorjskit.models

import com.google.gson.annotations.JsonAdapter
import work.upstarts.editorjskit.models.data.EJData
import work.upstarts.gsonparser.EJBlockDeserializer

@JsonAdapter(EJBlockDeserializer::class)
data class EJBlock(
    val type: EJAbstractBlockType,
    val data: EJData
)
