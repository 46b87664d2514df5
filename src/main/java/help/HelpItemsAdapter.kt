package help

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import editor.blocks.HelpItem
import ru.pelralin.troika.databinding.RecyclerItemHelpBinding
import work.upstarts.editorjskit.models.data.EJData

/**
 * The help categories: a title that opens or closes the category's questions and answers.
 */
class HelpItemsAdapter(private val onItemClick: (HelpItem) -> Unit) : RecyclerView.Adapter<HelpItemsAdapter.Holder>() {

    private var items: List<HelpItem> = emptyList()

    class Holder(val binding: RecyclerItemHelpBinding) : RecyclerView.ViewHolder(binding.root) {
        val contentAdapter = ListDelegationAdapter<List<EJData?>>(HelpQuestionDelegate(), HelpSpaceDelegate(), HelpTextBlockDelegate())
    }

    fun setItems(newItems: List<HelpItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val holder = Holder(RecyclerItemHelpBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.binding.rvQuestionAnswers.layoutManager = LinearLayoutManager(parent.context)
        holder.binding.rvQuestionAnswers.adapter = holder.contentAdapter
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.tvTitle.text = item.title
        holder.binding.ivExpandedState.rotation = if (item.isExpanded) 180f else 0f
        @Suppress("UNCHECKED_CAST")
        holder.contentAdapter.items = item.expandedContentBlocks as List<EJData?>
        holder.contentAdapter.notifyDataSetChanged()
        holder.binding.expandedContent.setExpanded(item.isExpanded, false)
        holder.binding.helpItemContainer.setOnClickListener { onItemClick(item) }
    }
}
