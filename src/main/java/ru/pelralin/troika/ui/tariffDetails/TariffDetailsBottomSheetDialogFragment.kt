package ru.pelralin.troika.ui.tariffDetails

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.pelralin.troika.R
import ru.pelralin.troika.core.schemas.models.CardAvailableService
import ru.pelralin.troika.databinding.DialogTariffDetailsBinding
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.ui.base.BaseBottomSheetDialogFragment
import sydario.SheetDismissCallback
import sydario.TariffDetailsClickListener
import sydario.TicketActionClickListener
import sydario.TicketClickListener
import sydario.TicketState

/**
 * The tariff details sheet (select tariff, tariffs, main): name, description, price, validity and
 * transport; Close, and Buy for a tariff in state BUY_TICKET; for a purchased ticket (service) Record (state
 * WRITE_TICKET) and Return (a cancellable one). Its actions go to listener, which is
 * the opener (set when shown) or, after recreation, the parent fragment.
 */
class TariffDetailsBottomSheetDialogFragment : BaseBottomSheetDialogFragment<DialogTariffDetailsBinding>() {

    private var binding: DialogTariffDetailsBinding? = null

    private var explicitListener: TariffDetailsListener? = null

    var listener: TariffDetailsListener
        get() = explicitListener ?: parentFragment as? TariffDetailsListener
            ?: throw IllegalStateException("TariffDetailsBottomSheetDialogFragment has no listener")
        set(value) {
            explicitListener = value
        }

    @JvmField
    val presenter = TariffDetailsPresenter(this)

    val tariff: CardTariffData?
        get() = serializableArg(ARG_TARIFF) as? CardTariffData

    val service: CardAvailableService?
        get() = serializableArg(ARG_SERVICE) as? CardAvailableService

    val state: TicketState
        get() = serializableArg(ARG_STATE) as? TicketState ?: TicketState.NONE

    override fun createBinding(): ViewBinding {
        binding = DialogTariffDetailsBinding.inflate(layoutInflater)
        return requireBinding()
    }

    override fun getBinding(): ViewBinding? = binding

    override fun setBinding(binding: ViewBinding?) {
        this.binding = binding as DialogTariffDetailsBinding?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = requireBinding()
        val tariff = tariff ?: return dismissAllowingStateLoss()
        b.tvTariffName.text = tariff.name
        b.tvTariffDescription.text = tariff.description
        b.tvTariffDescription.visibility = if (tariff.description.isBlank()) View.GONE else View.VISIBLE
        b.tvTariffPrice.text = if (tariff.priceMin == tariff.priceMax) {
            getString(R.string.tariff_price, tariff.priceMax)
        } else {
            getString(R.string.tariff_price_range, tariff.priceMin, tariff.priceMax)
        }
        val days = tariff.validityDays.toInt()
        b.tvTariffValidity.text = if (days > 0) {
            resources.getQuantityString(R.plurals.plurals_days, days, days)
        } else {
            getString(R.string.tariff_validity_unlimited)
        }
        b.tvTariffTransport.text = listOfNotNull(
            getString(R.string.transport_metro).takeIf { tariff.isAvailableMetro },
            getString(R.string.transport_train).takeIf { tariff.isAvailableTrain },
            getString(R.string.transport_trolleybus).takeIf { tariff.isAvailableTrolleybus },
            getString(R.string.transport_tram).takeIf { tariff.isAvailableTram },
            getString(R.string.transport_bus).takeIf { tariff.isAvailableBus },
        ).joinToString(", ")
        b.btnClose.setOnClickListener(TariffDetailsClickListener(this, 0))
        b.btnBuy.visibility = if (state == TicketState.BUY_TICKET) View.VISIBLE else View.GONE
        b.btnBuy.setOnClickListener(TariffDetailsClickListener(this, 1))
        val service = service
        b.btnWrite.visibility = if (service != null && state == TicketState.WRITE_TICKET) View.VISIBLE else View.GONE
        b.btnWrite.setOnClickListener(TicketClickListener(service, this, tariff))
        b.btnReturn.visibility = if (service?.isCanCancel == true) View.VISIBLE else View.GONE
        b.btnReturn.setOnClickListener(TicketActionClickListener(this, service, 1))
    }

    override fun onStart() {
        super.onStart()
        // Dragging the sheet down to hidden closes the fragment too.
        (dialog as? BottomSheetDialog)?.behavior?.addBottomSheetCallback(SheetDismissCallback(this))
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    private fun serializableArg(key: String): Any? =
        if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable(key, java.io.Serializable::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(key)
        }

    companion object {
        const val ARG_TARIFF = "tariff"
        const val ARG_STATE = "state"
        const val ARG_SERVICE = "service"

        fun newInstance(
            tariff: CardTariffData,
            state: TicketState,
            listener: TariffDetailsListener? = null,
            service: CardAvailableService? = null,
        ) =
            TariffDetailsBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_TARIFF, tariff)
                    putSerializable(ARG_STATE, state)
                    putSerializable(ARG_SERVICE, service)
                }
                listener?.let { this.listener = it }
            }
    }
}
