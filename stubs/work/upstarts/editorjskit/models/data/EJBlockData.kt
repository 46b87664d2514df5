// Stand-in for EditorJSKit (work.upstarts.editorjskit): a small replacement written from the app's callers, not the
// library itself. The data of the standard Editor.js blocks, as work.upstarts.gsonparser.EJDeserializer reads them.
// Texts keep Editor.js inline HTML (<b>, <i>, <a href>) for the view to render.
package work.upstarts.editorjskit.models.data

/** "paragraph": {"text": ...} */
data class EJParagraphData(val text: String) : EJData()

/** "header": {"text": ..., "level": 1..6} */
data class EJHeaderData(val text: String, val level: Int) : EJData()

/** "list": {"style": "ordered"|"unordered", "items": [...]} */
data class EJListData(val style: String, val items: List<String>) : EJData() {
    val isOrdered: Boolean get() = style == "ordered"
}

/** "delimiter": {} */
class EJDelimiterData : EJData() {
    override fun equals(other: Any?): Boolean = other is EJDelimiterData
    override fun hashCode(): Int = 1
    override fun toString(): String = "EJDelimiterData"
}

/** "image": {"file": {"url": ...}, "caption": ..., "withBorder", "stretched", "withBackground"} */
data class EJImageData(
    val url: String,
    val caption: String,
    val withBorder: Boolean,
    val stretched: Boolean,
    val withBackground: Boolean
) : EJData()
