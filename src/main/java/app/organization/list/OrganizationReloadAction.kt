/*
 * Reloads the organization list by delegating each invocation to the presenter's
 * loadOrganizations.
 */
package app.organization.list

import ru.pelralin.troika.ui.organizationList.mvp.OrganizationListViewPresenter

/**
 * Action which reload organizations list.
 */
internal class OrganizationReloadAction(private val presenter: OrganizationListViewPresenter) : Function0<Unit> {
    override fun invoke() {
        presenter.loadOrganizations()
    }
}
