/*
 * Adapter delegate that claims QuestionData entries in a list of EJData blocks, inflates a
 * question row for each and shows its question text. The adapter calls isForViewType before
 * binding, so onBindViewHolder only gets items and holders that this delegate accepted.
 */
package help

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import editor.blocks.QuestionData
import ru.pelralin.troika.databinding.RecyclerItemHelpItemQuestionBinding
import work.upstarts.editorjskit.models.data.EJData
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class HelpQuestionDelegate : AdapterDelegate<List<EJData?>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RecyclerItemHelpItemQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HelpQuestionViewHolder(binding)
    }

    override fun isForViewType(items: List<EJData?>, position: Int): Boolean {
        // A null entry fails both checks, so this delegate doesn't claim it.
        return items[position] is EJData && items[position] is QuestionData
    }

    override fun onBindViewHolder(items: List<EJData?>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any?>) {
        (holder as HelpQuestionViewHolder)
        val data = items[position] as QuestionData
        holder.binding.textView.text = data.question

    }
}
