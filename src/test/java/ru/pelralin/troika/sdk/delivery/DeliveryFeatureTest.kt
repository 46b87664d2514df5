package ru.pelralin.troika.sdk.delivery

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.pelralin.troika.sdk.StandInSdkTest
import ru.pelralin.troika.sdk.features.core.domain.model.LocationData
import ru.pelralin.troika.sdk.features.delivery.data.model.enumeration.DeliveryType
import ru.pelralin.troika.sdk.features.delivery.domain.models.GetPickupPointsParams
import ru.pelralin.troika.sdk.features.delivery.domain.models.SearchDeliveryVariantsParams
import ru.pelralin.troika.sdk.features.delivery.domain.usecases.PelraLinTroikaGetPickupPoints
import ru.pelralin.troika.sdk.features.delivery.domain.usecases.PelraLinTroikaSearchDeliveryVariants

/** Delivery variants and pickup points, against the server stand-in. */
class DeliveryFeatureTest : StandInSdkTest() {

    @Test
    fun courierVariantsAreFoundByTheTypedText() {
        signIn()
        val found = await { PelraLinTroikaSearchDeliveryVariants(scope).execute(SearchDeliveryVariantsParams("tul", type = DeliveryType.COURIER), it) }.value()
        val tula = found.deliveryVariants.single()
        assertEquals(listOf("c2", "post", "Tula"), listOf(tula.id, tula.deliveryServiceId, tula.name))
        assertEquals(LocationData(54.1931f, 37.6177f), tula.location)
    }

    @Test
    fun pickupPointsNearALocationAreListedWhereTheyStand() {
        signIn()
        val near = GetPickupPointsParams(LocationData(55.757f, 37.615f), distance = 3)
        val points = await { PelraLinTroikaGetPickupPoints(scope).execute(near, it) }.value().pickupPoints
        // North station is 3.3 km away, the Tula office far off
        assertEquals(listOf("Central office", "River terminal"), points.map { it.name })
        assertEquals(LocationData(55.741f, 37.629f), points[1].location)
    }
}
