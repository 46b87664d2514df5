// Stand-in for EditorJSKit (work.upstarts.editorjskit): a small replacement written from the app's callers, not the
// library itself. A block type is known by its Editor.js JSON name ("paragraph", "header", ... or the app's own
// "question", "space").
package work.upstarts.editorjskit.models

interface EJAbstractBlockType {
    val jsonName: String
}
