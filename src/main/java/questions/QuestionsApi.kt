package questions

import app.network.StrapiApiHolder
import app.questions.QuestionsByCategoriesApi
import io.reactivex.rxjava3.core.Observable

/**
 * The help questions source of HelpQuestionsRepository: the help CMS's StrapiApi, called with the
 * repository's arguments in their order (relations to populate, page size, locale, sort).
 */
class QuestionsApi(private val strapiApiHolder: StrapiApiHolder) : QuestionsByCategoriesApi {

    override fun getQuestionsByCategories(locale: String?, page: Int, categoryId: String?, url: String?): Observable<*> =
        strapiApiHolder.strapiApi.getQuestionsByCategories(locale, page, categoryId, url)
}
