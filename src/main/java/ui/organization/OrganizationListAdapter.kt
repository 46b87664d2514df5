/*
 * Shows a mixed list of OrganizationItemUI rows and AddOrganizationItem entries, with ListAdapter
 * diffing through one shared OrganizationDiffCallback. getItemViewType returns a layout resource
 * id, onCreateViewHolder inflates that id directly, and onBindViewHolder dispatches on the
 * holder's type. Row clicks report the item to onOrganizationClick, and the add button calls
 * onAddClick. Any other item or view type throws IllegalStateException.
 */
package ui.organization

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import model.OrganizationItemUI
import ru.pelralin.troika.R

class OrganizationListAdapter(
    val onOrganizationClick: (OrganizationItemUI) -> Unit,
    val onAddClick: () -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Layout ids double as view types, so onCreateViewHolder can pass viewType straight to
     * inflate.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is OrganizationItemUI -> R.layout.recycler_item_organization
            item is AddOrganizationItem -> R.layout.recycler_item_add_organization
            else -> throw IllegalStateException("Unknown view type at position: $position")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.recycler_item_organization -> {
                val view = inflater.inflate(viewType, parent, false)
                OrganizationItemHolder(view)
            }
            R.layout.recycler_item_add_organization -> {
                val view = inflater.inflate(viewType, parent, false)
                AddOrganizationHolder(view)
            }
            else -> throw IllegalStateException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException for any holder that is not an OrganizationHolder.
        val holderItem = holder as OrganizationHolder
        val item = getItem(position)
        when {
            holderItem is OrganizationItemHolder -> {
                item as OrganizationItemUI
                holderItem.apply {
                    // isSelected drives both the background and the checkbox, so the two always
                    // match. Listeners are set again on every bind because holders are reused for
                    // other positions.
                    itemView.background =
                        if (item.isSelected) activeBackground else inactiveBackground
                    // The inn value is formatted through the inn_mask string resource.
                    innText.text = itemView.context.getString(R.string.inn_mask, item.inn)
                    nameText.text = item.name
                    checkBox.isChecked = item.isSelected
                    itemView.setOnClickListener { onOrganizationClick.invoke(item) }
                }
            }
            holderItem is AddOrganizationHolder -> {
                holderItem.addButton.setOnClickListener {
                    onAddClick.invoke()
                }
            }
        }

    }

    companion object {
        /**
         * A single callback instance is shared by every adapter instance.
         */
        val DIFF_CALLBACK = OrganizationDiffCallback()
    }
}
