package ru.pelralin.troika.ui.paymentCompleted

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.pelralin.troika.ui.paymentCompleted.mvp.PaymentCompletedViewPresenter

/** Hand-written stand-in for what moxy-compiler makes for the @InjectPresenter field. */
class `PaymentCompletedFragment$$PresentersBinder` : PresenterBinder<PaymentCompletedFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PaymentCompletedFragment>> = listOf(
        object : PresenterField<PaymentCompletedFragment>("presenter", null, PaymentCompletedViewPresenter::class.java) {
            override fun bind(target: PaymentCompletedFragment, presenter: MvpPresenter<*>) {
                target.presenter = presenter as PaymentCompletedViewPresenter
            }

            override fun providePresenter(delegated: PaymentCompletedFragment): MvpPresenter<*> = delegated.providePresenter()
        },
    )
}
