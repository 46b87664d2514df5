/*
 * Bottom sheet listing the card types from its arguments and reporting the one tapped. newInstance
 * stores a CardItemSelection under "data". onViewCreated reads it back and copies its items into
 * cardTypes for the adapter. A tap reaches onSelectCardClicked, which calls cardTypeListener and
 * closes the sheet.
 */
package ru.pelralin.troika.ui.orders.dialogs

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.cardtype.CardItemSelection
import ru.pelralin.troika.R
import ru.pelralin.troika.databinding.DialogSelectCardTypeBinding
import ru.pelralin.troika.ui.base.BaseBottomSheetDialogFragment
import app.cardtype.CardTypeUi
import ui.cardtype.CardTypeAdapter

class SelectCardTypeDialog : BaseBottomSheetDialogFragment<DialogSelectCardTypeBinding>() {

    private val cardTypes = mutableListOf<CardTypeUi>()
    private val adapter: CardTypeAdapter
    /**
     * A plain field that is not saved with the fragment: after recreation it is null until the
     * host sets it again, and a tap then only closes the sheet.
     */
    var cardTypeListener: ((CardTypeUi) -> Unit)? = null

    private var binding: DialogSelectCardTypeBinding? = null

    init {
        adapter = CardTypeAdapter { item -> onSelectCardClicked(item as CardTypeUi) }
    }

    override fun createBinding(): ViewBinding {
        binding = DialogSelectCardTypeBinding.inflate(layoutInflater)
        return requireBinding()
    }

    override fun getBinding(): ViewBinding? = binding

    override fun setBinding(binding: ViewBinding?) {
        this.binding = binding as DialogSelectCardTypeBinding?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The typed getSerializable exists from API 33; older levels use the deprecated call plus
        // a safe cast, so a missing or wrong-typed value becomes null either way.
        val cardItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("data", CardItemSelection::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("data") as? CardItemSelection
        }
        cardTypes.clear()
        // The list is cast as a whole, so an element of another type is caught only by the cast in
        // the adapter callback when tapped; a null selection gives an empty list.
        @Suppress("UNCHECKED_CAST")
        cardTypes.addAll((cardItem?.items as List<CardTypeUi>?)
            ?: emptyList())

        requireBinding().rvCardTypes.adapter = adapter
        adapter.submitList(cardTypes)
    }

    fun onSelectCardClicked(item: CardTypeUi) {
        cardTypeListener?.invoke(item)
        dismissAllowingStateLoss()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    companion object {
        /** The sheet for one order row: selection.items are the rows, selection.cardItem the order. */
        fun newInstance(selection: CardItemSelection): SelectCardTypeDialog =
            SelectCardTypeDialog().apply { arguments = Bundle().apply { putSerializable("data", selection) } }
    }
}
