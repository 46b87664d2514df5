package ui.organization2

import android.widget.Filter
import ru.pelralin.troika.sdk.features.organization.domain.models.OrganizationInfoData

/**
 * The dropdown's filter. The organisations are already the server's answer to the typed VAT
 * number, so every item is kept; a picked item reads back as its VAT number.
 */
class OrganizationFilter(private val adapter: OrganizationDropdownAdapter, private val kind: Int) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val items = ArrayList(adapter.items)
        return FilterResults().apply {
            values = items
            count = items.size
        }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        if ((results?.count ?: 0) > 0) adapter.notifyDataSetChanged() else adapter.notifyDataSetInvalidated()
    }

    override fun convertResultToString(resultValue: Any?): CharSequence =
        (resultValue as? OrganizationInfoData)?.vatNumber ?: super.convertResultToString(resultValue)
}
