package ui.organization

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import model.OrganizationItemUI
import ru.pelralin.troika.R

/** The last row of the organisation list: the "add organisation" button. */
object AddOrganizationItem

/** The holders of OrganizationListAdapter share this base. */
abstract class OrganizationHolder(view: View) : RecyclerView.ViewHolder(view)

/** recycler_item_organization: name, VAT number and the chosen mark. */
class OrganizationItemHolder(view: View) : OrganizationHolder(view) {
    val nameText: TextView = view.findViewById(R.id.nameText)
    val innText: TextView = view.findViewById(R.id.innText)
    val checkBox: CheckBox = view.findViewById(R.id.checkBox)
    val activeBackground: Drawable =
        ColorDrawable(ContextCompat.getColor(view.context, R.color.organization_item_active))
    val inactiveBackground: Drawable =
        ColorDrawable(ContextCompat.getColor(view.context, R.color.organization_item_inactive))
}

/** recycler_item_add_organization: its button. */
class AddOrganizationHolder(view: View) : OrganizationHolder(view) {
    val addButton: Button = view.findViewById(R.id.btnAddOrganization)
}

/** Organisations are the same row by id; the add row is always itself. */
class OrganizationDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is OrganizationItemUI && newItem is OrganizationItemUI) oldItem.id == newItem.id
        else oldItem === newItem

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
