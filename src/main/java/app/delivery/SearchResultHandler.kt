/*
 * Receives the result of a delivery-variant search. It ends the view's searching state and sends a
 * failure to a ThrowableHandler of kind 1, tied to searchDeliveryVariants. On success it replaces
 * the presenter's variant list and shows it.
 */
package app.delivery

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.delivery.domain.models.SearchDeliveryVariantsError
import ru.pelralin.troika.sdk.features.delivery.domain.models.SearchDeliveryVariantsResult
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodView
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodViewPresenter

internal class SearchResultHandler(
    private val presenter: SelectDeliveryMethodViewPresenter,
) : (PelraLinResult<SearchDeliveryVariantsResult, SearchDeliveryVariantsError>) -> Unit {
    override operator fun invoke(searchResult: PelraLinResult<SearchDeliveryVariantsResult, SearchDeliveryVariantsError>) {
        (presenter.viewState as SelectDeliveryMethodView).setSearching(false)
        if (searchResult is PelraLinResult.Failure) {
            searchResult.error.handleThrowable(ThrowableHandler(presenter, 1))
            return
        }
        if (searchResult is PelraLinResult.Success) {
            val variants = searchResult.value.deliveryVariants
            // Clearing before addAll makes each success replace the list rather than append to it,
            // and an empty result leaves it empty. A failure returns before this point, so the
            // earlier variants stay in place.
            presenter.deliveryVariants.clear()
            presenter.deliveryVariants.addAll(variants)
            (presenter.viewState as SelectDeliveryMethodView).showDeliveryVariants(presenter.deliveryVariants)
        }
    }
}
