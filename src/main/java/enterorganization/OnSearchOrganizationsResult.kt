/*
 * Shows the result of an organization search on the view. A failure is shown as an empty list, so
 * earlier results are cleared, and a value of any other type changes nothing.
 */
package enterorganization

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.organization.domain.models.SearchOrganizationResult
import ru.pelralin.troika.ui.enterOrganizationInfo.mvp.EnterOrganizationInfoView
import ru.pelralin.troika.ui.enterOrganizationInfo.mvp.EnterOrganizationInfoViewPresenter

class OnSearchOrganizationsResult(
    private val presenter: EnterOrganizationInfoViewPresenter
) : (Any) -> Unit {

    override operator fun invoke(p1: Any) {
        when (p1) {
            is PelraLinResult.Failure<*> -> {
                (presenter.viewState as EnterOrganizationInfoView).showOrganizations(emptyList())
            }
            is PelraLinResult.Success<*> -> {
                (presenter.viewState as EnterOrganizationInfoView).showOrganizations(
                    (p1 as PelraLinResult.Success<SearchOrganizationResult>).value.organizations
                )
            }
        }
    }
}
