package app.tariffs

import android.content.Context

import app.storage.PreferencesManager

import com.orhanobut.hawk.Hawk

import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsResult

/**
 * Keeps the card tariffs last loaded from the server in Hawk under "card_tariffs", where the
 * payment, order and tariff screens read them.
 *
 * @property settingsManager the app settings; checked to be set up before Hawk is written
 * @property context the caller's context, to build Hawk on if nothing has built it yet
 */
class CardTariffsStore(
	private val settingsManager: PreferencesManager,
	private val context: Context,
) {

	/**
	 * Replaces the stored tariffs with those of [result], all of them, in the server's order.
	 */
	fun save(result: GetCardTariffsResult) {
		settingsManager.ensureInitialized()
		if (!Hawk.isBuilt()) Hawk.init(context.applicationContext).build()
		Hawk.put<List<CardTariffData>>(KEY, result.tariffs)
	}

	private companion object {
		/**
		 * Hawk key of the stored tariffs
		 */
		const val KEY: String = "card_tariffs"
	}
}
