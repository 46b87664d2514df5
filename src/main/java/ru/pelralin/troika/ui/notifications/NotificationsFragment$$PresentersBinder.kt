package ru.pelralin.troika.ui.notifications

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.pelralin.troika.ui.notifications.mvp.NotificationsViewPresenter

/** Hand-written stand-in for what moxy-compiler makes for the @InjectPresenter field. */
class `NotificationsFragment$$PresentersBinder` : PresenterBinder<NotificationsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NotificationsFragment>> = listOf(
        object : PresenterField<NotificationsFragment>("presenter", null, NotificationsViewPresenter::class.java) {
            override fun bind(target: NotificationsFragment, presenter: MvpPresenter<*>) {
                target.presenter = presenter as NotificationsViewPresenter
            }

            override fun providePresenter(delegated: NotificationsFragment): MvpPresenter<*> = delegated.providePresenter()
        },
    )
}
