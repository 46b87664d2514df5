package dialog

import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData

/**
 * A confirm dialog of the tariff details sheet (shown by common.CommonUtils.showDialog): okText runs callback;
 * cancelText, when given, only closes. id names the dialog (96 write, 100 return, 108 write later).
 */
class ConfirmDialogParams(
    val title: String,
    val message: String,
    val tariff: CardTariffData?,
    val cancelText: String?,
    val okText: String,
    val id: Int,
) {
    @JvmField
    var callback: (() -> Unit)? = null
}
