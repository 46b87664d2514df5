// Stand-in for EditorJSKit (work.upstarts.editorjskit): a small replacement written from the app's callers, not the
// library itself. The standard Editor.js block types the help answers use.
package work.upstarts.editorjskit.models

enum class EJBlockType(override val jsonName: String) : EJAbstractBlockType {
    PARAGRAPH("paragraph"),
    HEADER("header"),
    LIST("list"),
    DELIMITER("delimiter"),
    IMAGE("image");

    companion object {
        /** The type named [jsonName] in Editor.js JSON, or null for a type this stand-in does not know. */
        @JvmStatic
        fun fromJsonName(jsonName: String?): EJBlockType? = entries.firstOrNull { it.jsonName == jsonName }
    }
}
