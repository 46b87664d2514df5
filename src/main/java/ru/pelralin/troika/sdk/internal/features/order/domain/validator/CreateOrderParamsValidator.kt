/*
 * Checks order-creation parameters and returns the first broken rule as a
 * CreateOrderParamsThrowable, or null when they pass. Organization orders go through a longer
 * chain, and other orders get only the email and payment checks. Each when returns its first
 * matching branch, so the order of the checks decides which error the caller sees.
 */
package ru.pelralin.troika.sdk.internal.features.order.domain.validator

import android.util.Patterns
import ru.pelralin.troika.sdk.features.delivery.data.model.enumeration.DeliveryType
import ru.pelralin.troika.sdk.features.order.core.enumeration.OrderType
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams
import ru.pelralin.troika.sdk.internal.features.order.domain.models.CreateOrderParamsThrowable

internal class CreateOrderParamsValidator {
	companion object {
		/**
		 * Courier zip codes shorter than this are rejected, so a five-character zip fails.
		 */
		private const val MIN_LENGTH_ADDRESS_ZIP = 6
	}

	fun valid(params: CreateOrderParams): CreateOrderParamsThrowable? = with(receiver = params) {
		if (orderForOrganization) {
			// Delivery details are only required when a new card has to be issued
			val isRequiredOrderForNewCard = paymentInfo.any { it.type == OrderType.NEW_CARD }

			return@with when {
				organization == null ->
					CreateOrderParamsThrowable.ErrorNeedOrganization()

				// An absent or empty email passes, and only a non-empty value that fails the
				// platform email pattern is rejected.
				!email.isNullOrEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches() ->
					CreateOrderParamsThrowable.ErrorNeedEmail()

				paymentInfo.none() ->
					CreateOrderParamsThrowable.ErrorNeedPaymentInfo()

				// With no NEW_CARD entry the delivery checks below are skipped and the
				// organization order is valid.
				!isRequiredOrderForNewCard ->
					null

				deliveryInfo == null ->
					CreateOrderParamsThrowable.ErrorNeedDeliveryInfo()

				deliveryInfo?.type == null ->
					CreateOrderParamsThrowable.ErrorNeedDeliveryType()

				// A null variant id, first name or last name passes these checks, and only an
				// empty string is rejected.
				deliveryInfo?.deliveryVariantId?.isEmpty() == true ->
					CreateOrderParamsThrowable.ErrorNeedDeliveryVariantId()

				deliveryInfo?.firstName?.isEmpty() == true ->
					CreateOrderParamsThrowable.ErrorNeedDeliveryFirstName()

				deliveryInfo?.lastName?.isEmpty() == true ->
					CreateOrderParamsThrowable.ErrorNeedDeliveryLastName()

				deliveryInfo?.type == DeliveryType.COURIER && deliveryInfo?.postAddressZip.isNullOrEmpty() ->
					CreateOrderParamsThrowable.ErrorNeedPostAddressZip()

				// A missing zip and a too-short zip both report ErrorNeedPostAddressZip.
				deliveryInfo?.type == DeliveryType.COURIER && deliveryInfo?.postAddressZip?.length?.let { it < MIN_LENGTH_ADDRESS_ZIP } == true ->
					CreateOrderParamsThrowable.ErrorNeedPostAddressZip()

				deliveryInfo?.type == DeliveryType.COURIER && deliveryInfo?.postAddressStreet.isNullOrEmpty() ->
					CreateOrderParamsThrowable.ErrorNeedPostAddressStreet()

				deliveryInfo?.type == DeliveryType.COURIER && deliveryInfo?.postAddressHouse.isNullOrEmpty() ->
					CreateOrderParamsThrowable.ErrorNeedPostAddressHouse()

				else -> null
			}
		}

		return@with when {
			!email.isNullOrEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches() ->
				CreateOrderParamsThrowable.ErrorNeedEmail()

			paymentInfo.none() ->
				CreateOrderParamsThrowable.ErrorNeedPaymentInfo()

			else -> null
		}
	}
}
