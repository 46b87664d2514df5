package ru.pelralin.troika.ui.help.mvp

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import editor.blocks.HelpItem
import editor.blocks.QuestionData
import editor.blocks.SpaceData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.card.ErrorProcessor
import logging.AppLogger
import moxy.InjectViewState
import ru.pelralin.troika.R
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.domain.models.StrapiAnswersData
import ru.pelralin.troika.domain.models.StrapiQuestionContentData
import ru.pelralin.troika.navigation.BasePresenter
import ui.help.EmptyState
import ui.help.HelpQuestionsRepository
import ui.help.HelpQuestionsState
import ui.help.LoadedState
import app.ui.fragment.Router
import work.upstarts.editorjskit.models.EJBlock
import work.upstarts.editorjskit.models.data.EJData
import work.upstarts.gsonparser.EJDeserializer

/**
 * Reloads the questions on every view attach and drives the loading, error and empty-state flags
 * of HelpView. The questions come from the CMS (cached 12 hours per language by
 * HelpQuestionsRepository), filtered by the search text and grouped by category into HelpItems.
 */
@InjectViewState
class HelpViewPresenter(@JvmField val router: Router) : BasePresenter<HelpView>() {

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
        TroikaApp.instance?.appComponent()?.injectHelpViewPresenter(this)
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
        viewState.showErrorLoadingHelpState(false)
        viewState.showEmptyList(false)

        addDisposable(
            getStrapiQuestionsUseCase.getHelpQuestions(isSearching)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleSuccessLoadQuestions(it, query) }, { handleErrorLoadQuestions(it) })
        )
    }

    /** Filters by the search text (question or answer), groups by category, shows the groups. */
    fun handleSuccessLoadQuestions(state: HelpQuestionsState, query: String?) {
        if (state is EmptyState) {
            viewState.showErrorLoadingHelpState(true)
            AppLogger.logError("$logTag.handleSuccessLoadQuestions", Throwable("Help screen strapi questions is empty"))
        } else if (state is LoadedState) {
            @Suppress("UNCHECKED_CAST")
            var found = state.values as List<StrapiQuestionContentData>
            if (!query.isNullOrEmpty()) {
                found = found.filter { it.question.contains(query) || it.answerJSON.contains(query) }
            }
            val helpItems = mapToHelpItemsUI(found)
            showQuestions(helpItems, false)
        }
        viewState.showLoading(false)
    }

    private fun handleErrorLoadQuestions(error: Throwable) {
        viewState.showLoading(false)
        viewState.showErrorLoadingHelpState(true)
        errorProcessor.processError(error, this, null)
        showQuestions(emptyList<Any>(), true)
    }

    /**
     * One HelpItem per category, in the order its first question comes; its content is each
     * question followed by the blocks of its answer, with a space between two questions.
     */
    fun mapToHelpItemsUI(found: List<StrapiQuestionContentData>): List<HelpItem> {
        val blocksType = object : TypeToken<List<EJBlock>>() {}.type
        val gson = GsonBuilder().registerTypeAdapter(blocksType, EJDeserializer()).create()
        return found.groupBy { it.categoryId ?: 0 }.map { (categoryId, group) ->
            val items = ArrayList<EJData>()
            for (question in group) {
                val blocks = runCatching { gson.fromJson(question.answerJSON, StrapiAnswersData::class.java).blocks }
                    .getOrDefault(emptyList())
                if (items.isNotEmpty()) items.add(SpaceData())
                items.add(QuestionData(question.question))
                blocks.mapTo(items) { it.data }
            }
            HelpItem(categoryId, group.first().categoryName.orEmpty(), false, items)
        }
    }

    fun showQuestions(newQuestions: List<*>, isSearching: Boolean) {
        questions.clear()
        questions.addAll(newQuestions)
        viewState.updateHelpAdapterItems(newQuestions)

        // Show empty state only if no questions and not searching
        viewState.showEmptyList(newQuestions.isEmpty() && !isSearching)
    }

    /** Opens or closes one category. */
    fun onHelpItemClicked(item: HelpItem) {
        val index = questions.indexOf(item)
        if (index < 0) return
        questions[index] = HelpItem(item.itemId, item.title, !item.isExpanded, item.expandedContentBlocks)
        viewState.updateHelpAdapterItems(ArrayList(questions))
    }
}
