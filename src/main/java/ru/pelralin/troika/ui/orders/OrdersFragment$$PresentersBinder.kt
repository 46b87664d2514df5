package ru.pelralin.troika.ui.orders

import app.presenter.FragmentPresenterField
import app.presenter.OrdersMarker
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** What moxy-compiler makes for OrdersFragment's @InjectPresenter field: OrdersViewPresenter(router). */
class `OrdersFragment$$PresentersBinder` : PresenterBinder<OrdersFragment>() {
    @Suppress("UNCHECKED_CAST")
    override fun getPresenterFields(): List<PresenterField<in OrdersFragment>> =
        listOf(FragmentPresenterField(OrdersMarker) as PresenterField<in OrdersFragment>)
}
