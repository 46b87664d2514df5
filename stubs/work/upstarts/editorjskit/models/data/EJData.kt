// Stand-in for EditorJSKit (work.upstarts.editorjskit): a small replacement written from the app's callers, not the
// library itself. The data of one block; the app's own blocks (editor.blocks.QuestionData, SpaceData) extend it.
package work.upstarts.editorjskit.models.data

abstract class EJData
