package app.legalform

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.pelralin.troika.databinding.RecyclerItemLegalFormBinding

/**
 * The legal-form list of the select-legal-form screen: one row per [LegalForm], the selected one
 * marked; a tap hands the row's form to onLegalFormClick.
 */
class LegalFormItem(private val onLegalFormClick: (LegalForm) -> Unit) :
    ListAdapter<LegalForm, LegalFormItem.Holder>(DIFF_CALLBACK) {

    class Holder(val binding: RecyclerItemLegalFormBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(RecyclerItemLegalFormBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.binding.nameText.text = item.legalFormName
        holder.binding.selectedMark.isChecked = item.selected
        holder.itemView.setOnClickListener { onLegalFormClick(item) }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LegalForm>() {
            override fun areItemsTheSame(oldItem: LegalForm, newItem: LegalForm) =
                oldItem.legalFormId == newItem.legalFormId

            override fun areContentsTheSame(oldItem: LegalForm, newItem: LegalForm) = oldItem == newItem
        }
    }
}
