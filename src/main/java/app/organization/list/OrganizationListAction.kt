/*
 * Prepares the organization list screen in one of two modes chosen by optionId. With 0 it reads
 * and returns the PaymentArgs from the presenter's arguments bundle. Any other value shows
 * loading, starts fetching the user's organizations in the presenter's scope and returns Unit.
 */
package app.organization.list

import android.os.Build
import organizationargs.PaymentArgs
import ru.pelralin.troika.sdk.features.organization.domain.usecases.PelraLinTroikaGetUserOrganizations
import ru.pelralin.troika.ui.organizationList.mvp.OrganizationListView
import ru.pelralin.troika.ui.organizationList.mvp.OrganizationListViewPresenter
import moxy.presenterScope

/**
 * Action which prepare organization list to work.
 */
internal class OrganizationListAction(private val presenter: OrganizationListViewPresenter,
                                      private val optionId: Int
) : Function0<Any> {
    override fun invoke(): Any = if (optionId == 0) {
        presenter.arguments?.let {
            // On API 33 (TIRAMISU) and later the typed getSerializable overload is used; older
            // versions fall back to the deprecated untyped one.
            val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("data", PaymentArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("data")
            }
            // A missing bundle and a value of another type both throw the same exception.
            if (args is PaymentArgs) args
            else throw Exception("OrganizationListFragmentArgs not provided")
        } ?: throw Exception("OrganizationListFragmentArgs not provided")
    } else {
        (presenter.viewState as OrganizationListView).showLoading(true)
        PelraLinTroikaGetUserOrganizations(presenter.presenterScope)
                .execute(OrganizationFetchHandler(presenter))
        Unit
    }
}
