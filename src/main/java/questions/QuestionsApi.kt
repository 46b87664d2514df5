package questions

import app.network.StrapiApiHolder
import app.questions.QuestionsByCategoriesApi
import io.reactivex.rxjava3.core.Observable

/**
 * The help questions of the CMS (Strapi), through the app's StrapiApi.
 */
class QuestionsApi(private val holder: StrapiApiHolder) : QuestionsByCategoriesApi {
    override fun getQuestionsByCategories(populate: String?, pageSize: Int, locale: String?, sort: String?): Observable<*> =
        holder.strapiApi.getQuestionsByCategories(populate, pageSize, locale, sort)
}
