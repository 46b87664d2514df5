package ru.pelralin.troika.ui.tariffDetails

import ru.pelralin.troika.core.schemas.models.CardAvailableService

/** The sheet's actions (sydario click listeners call them), handed on to the sheet's listener. */
class TariffDetailsPresenter(private val sheet: TariffDetailsBottomSheetDialogFragment) {

    fun confirm() {
        sheet.tariff?.let { sheet.listener.onTariffSelected(it) }
    }

    fun onServiceSelected(service: CardAvailableService) {
        sheet.listener.onServiceSelected(service)
    }

    fun writeTicket(service: CardAvailableService) {
        sheet.listener.onWriteTicket(service)
    }
}
