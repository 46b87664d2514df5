package ru.pelralin.troika.ui.help.mvp

import android.content.Context
import viewcommands.HelpQuestionsConsumer
import com.google.android.gms.internal.measurement.k6_2
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import app.card.ErrorProcessor
import app.card.PresenterErrorConsumer
import moxy.InjectViewState
import o6.ResultHandler
import app.di.components.AppComponentImpl
import ru.pelralin.troika.R
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.navigation.BasePresenter
import ui.help.HelpQuestionsRepository
import v7.ErrorInfo
import app.ui.fragment.Router
import callbacks.CallbackRegistry

/**
 * Reloads the questions on every view attach and drives the loading, error and empty-state flags
 * of HelpView.
 */
@InjectViewState
class HelpViewPresenter(val router: Router) : BasePresenter<HelpView>(), CallbackRegistry {

    @Inject
    lateinit var errorProcessor: ErrorProcessor

    @Inject
    lateinit var getStrapiQuestionsUseCase: HelpQuestionsRepository

    @Inject
    lateinit var context: Context

    val questions = ArrayList<Any?>()

    /**
     * Injection runs only when TroikaApp.instance exists; otherwise the lateinit fields stay unset
     * and attachView throws at its first use of context.
     */
    init {
        TroikaApp.instance?.let { (it.getAppComponent() as AppComponentImpl).injectHelpViewPresenter(this) }
    }

    override fun addListener(message: String, callback: ErrorInfo) {
    }

    override fun removeListener(message: String, callback: ErrorInfo) {
    }

    override fun attachView(view: HelpView?) {
        super.attachView(view)
        // A missing stored count falls back to 0.
        val notificationsCount = Hawk.get<Int>("NOTIFICATIONS_COUNT", 0)
        viewState.updateNotificationsCount(notificationsCount)
        viewState.setTitle(context.getString(R.string.title_how_can_we_help))
        loadQuestions()
    }

    fun loadQuestions(query: String? = null, isSearching: Boolean = false) {
        // Clears the previous error and empty state before each request so neither stays visible
        // over fresh results.
        viewState.showLoading(true)
        viewState.setErrorVisible(false)
        viewState.showEmptyState(false)
        
        val single = getStrapiQuestionsUseCase.getHelpQuestions(k6_2(isSearching))
            .map(androidx.compose.ui.graphics.colorspace.a_2(0))
        val handler = ResultHandler(
            HelpQuestionsConsumer(this, query, 0),
            PresenterErrorConsumer(this, 2)
        )
        single.subscribe(handler)
        addDisposable(handler)
    }

    fun showQuestions(newQuestions: List<*>, isSearching: Boolean) {
        questions.clear()
        questions.addAll(newQuestions)
        viewState.showQuestions(newQuestions)
        
        // Show empty state only if no questions and not searching
        viewState.showEmptyState(newQuestions.isEmpty() && !isSearching)
    }
}
