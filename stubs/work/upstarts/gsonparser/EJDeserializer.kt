// Stand-in for EditorJSKit's Gson parser (work.upstarts.gsonparser): a small replacement written from the app's
// callers, not the library itself. Registered with Gson for List<EJBlock> (the "blocks" of an Editor.js document,
// e.g. the answerJSON of a help question), it reads each {"type": ..., "data": {...}} into an EJBlock of the
// standard types. A block of a type it does not know, or without data it can read, is left out. EJBlock also
// names EJBlockDeserializer (@JsonAdapter), so a List<EJBlock> Gson reaches under another generic signature
// (List<? extends EJBlock>) is read the same way, with null for such a block.
package work.upstarts.gsonparser

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import work.upstarts.editorjskit.models.EJBlock
import work.upstarts.editorjskit.models.EJBlockType
import work.upstarts.editorjskit.models.data.EJData
import work.upstarts.editorjskit.models.data.EJDelimiterData
import work.upstarts.editorjskit.models.data.EJHeaderData
import work.upstarts.editorjskit.models.data.EJImageData
import work.upstarts.editorjskit.models.data.EJListData
import work.upstarts.editorjskit.models.data.EJParagraphData

class EJDeserializer : JsonDeserializer<List<EJBlock>> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): List<EJBlock> {
        val blocks: JsonArray = when {
            json == null || json.isJsonNull -> return emptyList()
            json.isJsonArray -> json.asJsonArray
            // A whole document: {"time": ..., "blocks": [...], "version": ...}
            json.isJsonObject && json.asJsonObject.get("blocks")?.isJsonArray == true -> json.asJsonObject.getAsJsonArray("blocks")
            else -> throw JsonParseException("Editor.js blocks expected, got $json")
        }
        return blocks.mapNotNull { element -> if (element.isJsonObject) parseBlock(element.asJsonObject) else null }
    }
}

/** Reads one {"type": ..., "data": {...}} block; null for a type or data it can't read. */
class EJBlockDeserializer : JsonDeserializer<EJBlock?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): EJBlock? =
        if (json != null && json.isJsonObject) parseBlock(json.asJsonObject) else null
}

private fun parseBlock(block: JsonObject): EJBlock? {
    val type = EJBlockType.fromJsonName(block.string("type")) ?: return null
    val data = block.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    val parsed: EJData = when (type) {
        EJBlockType.PARAGRAPH -> EJParagraphData(data.string("text") ?: return null)
        EJBlockType.HEADER -> EJHeaderData(data.string("text") ?: return null, data.int("level")?.coerceIn(1, 6) ?: 2)
        EJBlockType.LIST -> EJListData(data.string("style") ?: "unordered", listItems(data.get("items")))
        EJBlockType.DELIMITER -> EJDelimiterData()
        EJBlockType.IMAGE -> EJImageData(
            url = data.get("file")?.takeIf { it.isJsonObject }?.asJsonObject?.string("url") ?: data.string("url") ?: return null,
            caption = data.string("caption") ?: "",
            withBorder = data.bool("withBorder"),
            stretched = data.bool("stretched"),
            withBackground = data.bool("withBackground")
        )
    }
    return EJBlock(type, parsed)
}

/** Items are strings, or (nested lists) objects whose "content" is the text and whose "items" follow it. */
private fun listItems(items: JsonElement?): List<String> {
    if (items == null || !items.isJsonArray) return emptyList()
    val out = ArrayList<String>()
    for (item in items.asJsonArray) {
        when {
            item.isJsonPrimitive -> out.add(item.asString)
            item.isJsonObject -> {
                item.asJsonObject.string("content")?.let { out.add(it) }
                out.addAll(listItems(item.asJsonObject.get("items")))
            }
        }
    }
    return out
}

private fun JsonObject.string(name: String): String? =
    get(name)?.takeIf { it.isJsonPrimitive }?.asString

private fun JsonObject.int(name: String): Int? =
    get(name)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asInt }.getOrNull() }

private fun JsonObject.bool(name: String): Boolean =
    get(name)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asBoolean }.getOrNull() } ?: false
