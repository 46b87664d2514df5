package app.questions

import io.reactivex.rxjava3.internal.operators.observable.n_2

/**
 * All string parameters are nullable; only page is required.
 */
interface QuestionsByCategoriesApi {

    fun getQuestionsByCategories(
        locale: String?,
        page: Int,
        categoryId: String?,
        url: String?
    ): n_2
}
