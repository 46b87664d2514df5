package ru.pelralin.troika.sdk.features.card.domain.usecase

import kotlinx.coroutines.CoroutineScope

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.core.utils.PelraLinTroikaNfcHelper
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardNumberByCardTagError
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardNumberByCardTagParams
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardNumberByTagResult
import ru.pelralin.troika.sdk.internal.core.utils.changeToUI
import ru.pelralin.troika.sdk.internal.core.utils.launchBackground
import ru.pelralin.troika.sdk.internal.features.card.domain.models.GetCardNumberBySerialParams
import ru.pelralin.troika.sdk.internal.features.card.sl.PelraLinTroikaCard

/**
 * Finds the number printed on a card from its NFC tag: the tag's UID is the chip serial, which
 * the server maps to the card number (`app_get_cardnumber`).
 */
class PelraLinTroikaGetCardNumberByCardTag(private val coroutineScope: CoroutineScope) {

    private val repository = PelraLinTroikaCard.dependencies.cardRepository

    fun execute(
        params: GetCardNumberByCardTagParams,
        result: (PelraLinResult<GetCardNumberByTagResult, GetCardNumberByCardTagError>) -> Unit,
    ) = coroutineScope.launchBackground {
        val requestResult = runCatching { PelraLinTroikaNfcHelper.getUID(params.tag) }
            .mapCatching { serial ->
                require(serial.isNotEmpty()) { "The tag has no UID" }
                serial
            }
            .fold(
                onSuccess = { repository.getCardNumberBySerial(GetCardNumberBySerialParams(serial = it)) },
                onFailure = { Result.failure(it) },
            )
        requestResult.getOrNull()?.let {
            changeToUI { result(PelraLinResult.Success(it)) }
        }
        requestResult.exceptionOrNull()?.let {
            changeToUI { result(PelraLinResult.Failure(GetCardNumberByCardTagError(it))) }
        }
    }
}
