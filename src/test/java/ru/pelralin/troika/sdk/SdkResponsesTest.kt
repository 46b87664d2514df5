package ru.pelralin.troika.sdk

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.pelralin.troika.sdk.internal.core.rest.responses.ServerResponse
import ru.pelralin.troika.sdk.internal.features.auth.domain.usecase.internal.FormatPhoneNumber
import ru.pelralin.troika.sdk.internal.features.region.data.models.response.GetRegionsResponse

@RunWith(RobolectricTestRunner::class)
class SdkResponsesTest {
    // as the SDK's core module builds it: the generated adapters, and the Kotlin factory for the head
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val regions = moshi.adapter<ServerResponse<GetRegionsResponse>>(
        Types.newParameterizedType(ServerResponse::class.java, GetRegionsResponse::class.java)
    )

    @Test
    fun envelopeCarriesHeadAndFeatureBody() {
        val response = regions.fromJson(
            """{"message":{"head":{"resultCode":0,"notifications":3,"featureTags":["map"]},
               "body":{"pageRecords":[{"id":77,"name":"Moscow","lat":55.75,"lon":37.61}]}}}"""
        )!!
        val message = response.message!!
        assertEquals(0L, message.head.resultCode)
        assertEquals(3, message.head.notifications)
        assertEquals(listOf("map"), message.head.featureTags)
        val region = message.body!!.regions!!.single()
        assertEquals(77L, region.id)
        assertEquals("Moscow", region.name)
        assertEquals(55.75f, region.lat)
    }

    @Test
    fun envelopeWithoutMessageOrHeadKeepsDefaults() {
        assertNull(regions.fromJson("{}")!!.message)
        val message = regions.fromJson("""{"message":{"body":{}}}""")!!.message!!
        assertNull(message.head.resultCode)
        assertNull(message.body!!.regions)
    }

    @Test
    fun phoneNumberIsStrippedOfFormatting() {
        assertEquals("+79001234567", FormatPhoneNumber().execute("+7 (900) 123-45-67"))
    }
}
