/*
 * Handles the result of creating a user organization. The loading indicator is hidden first, a
 * failure is passed to OrganizationErrorsHandler, and a success can store the entered user and
 * then continues according to the presenter's flow. The stored fields come from the request params
 * given to the constructor, since no value is read from the success result.
 */
package enterorganization

import app.presenter.LoginMarker
import model.UserOrganization
import com.orhanobut.hawk.Hawk
import events.AfterAuthEvent
import org.greenrobot.eventbus.EventBus
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationError
import ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationParams
import ru.pelralin.troika.ui.enterOrganizationInfo.mvp.EnterOrganizationInfoView
import ru.pelralin.troika.ui.enterOrganizationInfo.mvp.EnterOrganizationInfoViewPresenter

class OnCreateOrganizationResult(
    private val presenter: EnterOrganizationInfoViewPresenter,
    private val params: CreateUserOrganizationParams
) : (Any) -> Unit {

    override operator fun invoke(p1: Any) {
        (presenter.viewState as EnterOrganizationInfoView).showLoading(false)

        when (p1) {
            is PelraLinResult.Failure<*> -> {
                // The unchecked cast assumes the failure carries a CreateUserOrganizationError.
                val error = (p1 as PelraLinResult.Failure<CreateUserOrganizationError>).error
                error.handleError(OrganizationErrorsHandler(presenter))
            }
            is PelraLinResult.Success<*> -> {
                if (presenter.saveUser) {
                    // The user is saved only when the presenter's saveUser flag is set, and is
                    // built from the request params plus LoginMarker.current().
                    val user = UserOrganization(
                        params.firstName,
                        params.legalEntityTypeId,
                        params.lastName,
                        params.email,
                        params.vatNumber,
                        params.name,
                        LoginMarker.current()
                    )
                    // The settings must be set up before the user is stored under this Hawk key.
                    presenter.settingsManager.ensureInitialized()
                    Hawk.put("saved_user_for_receive_parcels", user)
                }

                // After auth, an AfterAuthEvent is posted on the default EventBus. When a new
                // organization is being created, the router goes back. Any other flow stays on the
                // screen.
                when (presenter.flow) {
                    OrganizationFlow.AFTER_AUTH -> {
                        EventBus.getDefault().post(AfterAuthEvent())
                    }
                    OrganizationFlow.CREATE_NEW -> {
                        presenter.router.goBack()
                    }
                    else -> {}
                }
            }
        }
    }
}
