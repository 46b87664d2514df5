/*
 * Describes the body of a request that creates a user organization. It has seven optional fields,
 * each defaulting to null and sent under the key in its @Json annotation, so firstName goes out as
 * firstname and lastName as surname.
 */
package ru.pelralin.troika.sdk.internal.features.organization.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

@JsonClass(generateAdapter = true)
internal class CreateUserOrganizationBodyRequest(
    @Json(name = "firstname") val firstName: String? = null,
    @Json(name = "surname") val lastName: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "vatNumber") val vatNumber: String? = null,
    @Json(name = "legalEntityTypeId") val legalEntityTypeId: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "phone") val phone: String? = null,
) : PelraLinTroikaBodyRequest {
   /**
    * This is kept out of the JSON body, and the paired adapter neither reads nor writes msgType.
    */
   @Transient
    override val msgType = "app_create_userorganization"
}
