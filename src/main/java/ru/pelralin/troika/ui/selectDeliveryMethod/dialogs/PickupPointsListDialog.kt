package ru.pelralin.troika.ui.selectDeliveryMethod.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pickup.PickupPointListData
import ru.pelralin.troika.sdk.features.delivery.domain.models.DeliveryVariantData
import ui.pickup.ExpandBottomSheetListener

/** The pickup points of PickupPointListData ("data") in a full-height sheet; a tap reports the point and closes. */
class PickupPointsListDialog : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "PickupPointsListDialog"

        fun newInstance(data: PickupPointListData): PickupPointsListDialog =
            PickupPointsListDialog().apply { arguments = bundleOf("data" to data) }
    }

    var onVariantSelected: ((DeliveryVariantData) -> Unit)? = null

    private val points: List<DeliveryVariantData>
        get() = (arguments?.getSerializable("data") as? PickupPointListData)?.pickupPoints.orEmpty()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setOnShowListener(ExpandBottomSheetListener(this@PickupPointsListDialog)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = ListView(requireContext())
        val shown = points
        list.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_list_item_2, android.R.id.text1,
            shown.map { listOf(it.name, it.description).filter { part -> part.isNotBlank() }.joinToString(", ") }
        )
        list.setOnItemClickListener { _, _, position, _ ->
            onVariantSelected?.invoke(shown[position])
            dismiss()
        }
        return list
    }
}
