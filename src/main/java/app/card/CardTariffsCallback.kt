/*
 * Handles the result of a card-tariffs request. It clears the loading flag first. On success it
 * caches the whole tariff list and reports the tariff whose id equals cardTariffId; on failure it
 * forwards the error.
 */
package app.card

import com.orhanobut.hawk.Hawk
import com.squareup.moshi.b0_2
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsResult
import app.storage.PreferencesManager

class CardTariffsCallback(
    private val onLoadingChanged: (Boolean) -> Unit,
    private val onFailure: (Any?) -> Unit,
    private val settingsHolder: b0_2,
    private val onSuccess: (CardTariffData) -> Unit,
    private val cardTariffId: String
) : (PelraLinResult<GetCardTariffsResult, *>) -> Unit {
    override fun invoke(result: PelraLinResult<GetCardTariffsResult, *>) {
        // Cleared before branching, so loading ends on both success and failure.
        onLoadingChanged(false)
        when (result) {
            is PelraLinResult.Success -> {
                val tariffs = result.value.tariffs
                val settingsManager = settingsHolder.b as PreferencesManager
                settingsManager.ensureInitialized()
                Hawk.put("card_tariffs", tariffs)
                // Runs after the whole list is cached; if no id matches, neither onSuccess nor
                // onFailure is called.
                tariffs.firstOrNull { it.id == cardTariffId }?.let(onSuccess)
            }
            is PelraLinResult.Failure -> onFailure(result.error)
        }
    }
}
