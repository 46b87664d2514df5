package ru.pelralin.troika.core

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The help CMS (Strapi): the help questions with their categories.
 */
interface StrapiApi {

	/**
	 * Help questions in [locale], [pageSize] to a page, sorted by [sort] (e.g. "rank:asc"), with
	 * the relations named by [populate] ("*" for all, which brings each question's category).
	 */
	@GET("api/questions")
	fun getQuestionsByCategories(
		@Query("populate") populate: String?,
		@Query("pagination[pageSize]") pageSize: Int,
		@Query("locale") locale: String?,
		@Query("sort") sort: String?,
	): Observable<Any>
}
