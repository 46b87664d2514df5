package model

import ru.pelralin.troika.sdk.features.organization.domain.models.OrganizationInfoData

/** A row of the organisation list: the user's organisation and whether it is the chosen one. */
data class OrganizationItemUI(
    val organization: OrganizationInfoData,
    val isSelected: Boolean,
) {
    val id: String get() = organization.id
    val name: String get() = organization.name
    val inn: String get() = organization.vatNumber
}
