/*
 * Declares one request for questions by category, with paging, locale and sort options, returning
 * an Observable.
 */
package app.questions

import io.reactivex.rxjava3.core.Observable

interface QuestionsByCategoriesApi {

    fun getQuestionsByCategories(
        populate: String?,
        pageSize: Int,
        locale: String?,
        sort: String?
    ): Observable<*>
}
