package ru.pelralin.troika.navigation

import events.NoConnectionEvent
import events.PendingActionEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import moxy.MvpPresenter
import moxy.MvpView
import org.greenrobot.eventbus.EventBus
import views.ErrorView

/**
 * Base of every presenter. Subscriptions added through addDisposable end with the presenter;
 * coroutines use moxy-ktx presenterScope. Errors that ErrorProcessor hands to the presenter go to
 * the host activity over EventBus.
 */
abstract class BasePresenter<V : MvpView> : MvpPresenter<V>(), ErrorView {

    private val disposables = CompositeDisposable()

    /** The presenter's class name, used in log lines. */
    val logTag: String by lazy { className() }

    fun className(): String = javaClass.simpleName

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun showError(message: String?, retryAction: (() -> Unit)?) {
        EventBus.getDefault().post(PendingActionEvent(message, retryAction))
    }

    override fun showNoConnection(message: String?, retryAction: (() -> Unit)?) {
        EventBus.getDefault().post(NoConnectionEvent(message, retryAction))
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
