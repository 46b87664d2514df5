package ru.pelralin.troika.sdk.card

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.pelralin.troika.R
import ru.pelralin.troika.sdk.StandInSdkTest
import ru.pelralin.troika.sdk.nfcA
import ru.pelralin.troika.sdk.nfcTag
import ru.pelralin.troika.sdk.features.card.core.enumeration.TariffGroup
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardNumberByCardTagParams
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsParams
import ru.pelralin.troika.sdk.features.card.domain.usecase.PelraLinTroikaGetCardNumberByCardTag
import ru.pelralin.troika.sdk.features.card.domain.usecase.PelraLinTroikaGetCardTariffs
import ru.pelralin.troika.sdk.features.card.domain.usecase.PelraLinTroikaGetCardTypes
import ru.pelralin.troika.sdk.features.region.domain.models.RegionData
import ru.pelralin.troika.sdk.features.region.domain.usecase.PelraLinTroikaGetRegions
import ru.pelralin.troika.sdk.features.region.domain.usecase.PelraLinTroikaSelectRegion

/** Regions, tariffs, card types and the card number by NFC tag, against the server stand-in. */
class CardFeatureTest : StandInSdkTest() {

    @Test
    fun regionsAreListed() {
        val regions = await { PelraLinTroikaGetRegions(scope).execute(it) }.value().regions
        assertEquals(listOf(RegionData(1, "Moscow", 55.7558f, 37.6173f, 0), RegionData(2, "Tula", 54.1931f, 37.6177f, 180)), regions)
    }

    @Test
    fun tariffsAreTheSelectedRegionsWithTheirGroupNamed() {
        signIn()
        val regions = await { PelraLinTroikaGetRegions(scope).execute(it) }.value().regions
        PelraLinTroikaSelectRegion().selectRegion(regions.first { it.name == "Moscow" })
        // As the app asks after loading the regions: no region given, the selected one is meant.
        val tariffs = await { PelraLinTroikaGetCardTariffs(scope).execute(GetCardTariffsParams(), it) }.value().tariffs
        assertEquals(listOf("101", "102", "103"), tariffs.map { it.id })
        val trips = tariffs[1]
        assertEquals(listOf("60 trips", "3250", "3250", "45", "[metro]", "[60]"),
            with(trips) { listOf(name, priceMin, priceMax, "$validityDays", "$transportTypes", "$relatedValues") })
        assertEquals(TariffGroup.TRIPS, trips.tariffGroup)
        assertEquals(app.getString(R.string.tariff_group_trips), trips.tariffGroupLocalizedName)
        assertEquals("Zone A", tariffs[0].zoneInfo.current.name)
    }

    @Test
    fun cardTypesAreListed() {
        signIn()
        val types = await { PelraLinTroikaGetCardTypes(scope).execute(it) }.value().cardTypes
        assertEquals(listOf("Transport card" to "80", "Card bracelet" to "450"), types.map { it.name to it.price })
    }

    @Test
    fun cardNumberIsFoundByTheTagsSerial() {
        signIn()
        // a MIFARE Classic 1K whose UID is a card serial the server knows
        val tag = nfcTag(byteArrayOf(0x04, 0xA1.toByte(), 0xB2.toByte(), 0xC3.toByte()), nfcA(0x08))
        val found = await { PelraLinTroikaGetCardNumberByCardTag(scope).execute(GetCardNumberByCardTagParams(tag), it) }.value()
        assertEquals("0012345678", found.cardNumber)
    }
}
