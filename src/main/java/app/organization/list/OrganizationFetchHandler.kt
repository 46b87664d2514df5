/*
 * Handles the result of loading the user's organizations. A failure is handed to an
 * OrganizationErrorHandler. A success replaces the presenter's organization list and refreshes the
 * view.
 */
package app.organization.list

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.organization.domain.models.GetUserOrganizationError
import ru.pelralin.troika.sdk.features.organization.domain.models.GetUserOrganizationsResult
import ru.pelralin.troika.ui.organizationList.mvp.OrganizationListViewPresenter

/**
 * Implementation of [Function1] which loading organization list.
 *
 * @param presenter [OrganizationListViewPresenter] which needs to update user interface.
 */
internal class OrganizationFetchHandler(
        private val presenter: OrganizationListViewPresenter)
    : Function1<PelraLinResult<GetUserOrganizationsResult, GetUserOrganizationError>, Unit> {

    override fun invoke(result: PelraLinResult<GetUserOrganizationsResult, GetUserOrganizationError>) {
        with(presenter) {
            // Loading is hidden for both outcomes, before branching.
            viewState.showLoading(false)
            when (result) {
                is PelraLinResult.Failure -> result.error.handleError(OrganizationErrorHandler(this))
                is PelraLinResult.Success -> {
                    // Clearing before refilling makes each successful load replace, not append,
                    // earlier items; an empty result leaves the list empty.
                    organizationList.apply {
                        clear()
                        addAll(result.value.organizations)
                    }
                    refreshList()
                }
            }
        }
    }
}
