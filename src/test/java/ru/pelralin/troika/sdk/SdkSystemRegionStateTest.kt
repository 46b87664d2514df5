package ru.pelralin.troika.sdk

import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError
import ru.pelralin.troika.sdk.core.rest.responses.ResponseCode
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsError
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsErrors
import ru.pelralin.troika.sdk.features.region.domain.models.RegionData
import ru.pelralin.troika.sdk.features.region.domain.usecase.PelraLinTroikaSelectRegion
import ru.pelralin.troika.sdk.features.region.domain.usecase.PelraLinTroikaSelectedRegion
import ru.pelralin.troika.sdk.features.system.domain.usecase.PelraLinCanWriteRemoteAppFeature
import ru.pelralin.troika.sdk.features.system.domain.usecase.PelraLinRequiredWriteCheckAppFeature
import ru.pelralin.troika.sdk.features.system.domain.usecase.PelraLinTroikaEnabledMultipleRecord
import ru.pelralin.troika.sdk.features.system.domain.usecase.PelraLinTroikaGetSupportToken
import ru.pelralin.troika.sdk.internal.features.system.data.storage.AppFeatureTagsStorage
import ru.pelralin.troika.sdk.internal.features.system.data.storage.SupportToken

@RunWith(RobolectricTestRunner::class)
class SdkSystemRegionStateTest {

    @Before
    fun hawk() {
        // Hawk 2.0.1 reads lists through TypeToken<List<T>>, which Gson 2.11 refuses unless this is
        // set: without it every stored list (feature tags, regions, tariffs) reads back as null.
        System.setProperty("gson.allowCapturingTypeVariables", "true")
        Hawk.init(RuntimeEnvironment.getApplication()).build()
    }

    @Test
    fun featureUseCasesFollowTheStoredTags() {
        AppFeatureTagsStorage().write(listOf("remote_write", "multiple_record"))
        assertTrue(PelraLinCanWriteRemoteAppFeature().execute())
        assertTrue(PelraLinTroikaEnabledMultipleRecord().execute())
        assertFalse(PelraLinRequiredWriteCheckAppFeature().execute())
        AppFeatureTagsStorage().write(emptyList())
        assertFalse(PelraLinCanWriteRemoteAppFeature().execute())
    }

    @Test
    fun supportTokenAndSelectedRegionAreStored() {
        SupportToken().write("tok")
        assertEquals("tok", PelraLinTroikaGetSupportToken().execute())
        assertNull(PelraLinTroikaSelectedRegion().execute())
        PelraLinTroikaSelectRegion().selectRegion(RegionData(7, "Tula", 54.2f, 37.6f, 0))
        assertEquals(7L, PelraLinTroikaSelectedRegion().execute()!!.id)
    }

    @Test
    fun tariffErrorsReachTheirMember() {
        val seen = mutableListOf<String>()
        val errors = object : GetCardTariffsErrors {
            override fun otherError(error: Throwable) { seen += "other" }
        }
        GetCardTariffsError(PelraLinTroikaServerError(ResponseCode.UNKNOWN_ERROR, "x")).handleError(errors)
        GetCardTariffsError(java.io.IOException()).handleError(errors)
        // serverError defaults to otherError
        assertEquals(listOf("other", "other"), seen)
    }
}
