package ru.pelralin.troika.sdk.features.organization.domain.models

/** Why the search by VAT number failed: no signed-in user, a server refusal or the network. */
class SearchOrganizationError(val throwable: Throwable) {

    /** Hands the cause to [handler]. */
    fun handleThrowable(handler: (Throwable) -> Unit) = handler(throwable)
}
