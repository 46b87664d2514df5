package app.questions

import io.reactivex.rxjava3.core.Observable

/**
 * All string parameters are nullable; only page is required.
 */
interface QuestionsByCategoriesApi {

    fun getQuestionsByCategories(
        locale: String?,
        page: Int,
        categoryId: String?,
        url: String?
    ): Observable<*>
}
