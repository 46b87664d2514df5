package help

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.pelralin.troika.databinding.RecyclerItemHelpTextBinding
import work.upstarts.editorjskit.models.data.EJData
import work.upstarts.editorjskit.models.data.EJHeaderData
import work.upstarts.editorjskit.models.data.EJListData
import work.upstarts.editorjskit.models.data.EJParagraphData

/**
 * The text blocks of a help answer (paragraph, header, list), their Editor.js inline HTML shown
 * with working links.
 */
class HelpTextBlockDelegate : AdapterDelegate<List<EJData?>>() {

    class Holder(val binding: RecyclerItemHelpTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        Holder(RecyclerItemHelpTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun isForViewType(items: List<EJData?>, position: Int): Boolean =
        items[position].let { it is EJParagraphData || it is EJHeaderData || it is EJListData }

    override fun onBindViewHolder(items: List<EJData?>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any?>) {
        val html = when (val data = items[position]) {
            is EJParagraphData -> data.text
            is EJHeaderData -> "<b>${data.text}</b>"
            is EJListData -> data.items.withIndex().joinToString("<br>") { (i, item) -> if (data.isOrdered) "${i + 1}. $item" else "• $item" }
            else -> ""
        }
        val view = (holder as Holder).binding.root
        view.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
