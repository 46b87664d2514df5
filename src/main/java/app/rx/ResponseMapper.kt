package app.rx

import app.network.ApiException2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function
import ru.pelralin.troika.core.schemas.ServerResponse

/**
 * Checks the head of a [ServerResponse] of the app's ServerApi: a result code other than 0
 * (success) fails the stream with [ApiException2] (the server's code and message); a success
 * passes on unchanged. Usable as a map function or through compose (which also hands the result to the main
 * thread, where its callers update their views).
 */
class ResponseMapper<T> : Function<ServerResponse<T>, ServerResponse<T>>,
    ObservableTransformer<ServerResponse<T>, ServerResponse<T>> {

    override fun apply(response: ServerResponse<T>): ServerResponse<T> {
        val head = response.message?.head
        val code = head?.resultCode ?: 0L
        if (code != 0L) {
            throw ApiException2(code, head?.resultMessage ?: "Server error $code")
        }
        return response
    }

    override fun apply(upstream: Observable<ServerResponse<T>>): ObservableSource<ServerResponse<T>> =
        upstream.map(this).observeOn(AndroidSchedulers.mainThread())
}
