/*
 * One class backs several unrelated callbacks. In accept, apply and onError, kind picks the
 * branch, and target is the object that branch works on, cast where it is used, so each instance
 * needs the target type its kind expects. apply builds a retry-with-delay policy or caches help
 * questions, and accept runs or forwards to target. transcode compresses a bitmap, using target as
 * the format and kind as the quality.
 */
package app.card

import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatDelegate
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.h0_2
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import debuginfo.DebugInfoReporter
import events.NetworkRetryEvent
import help.EmptyHelpQuestions
import help.HelpQuestionsContent
import ui.help.HelpQuestionsRepository
import imaging.BitmapTranscoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import logging.NetworkLog
import options.FormatMode
import options.FormatOptions
import org.greenrobot.eventbus.EventBus
import ru.pelralin.troika.core.schemas.ServerResponse
import ru.pelralin.troika.ui.help.mvp.HelpView
import ru.pelralin.troika.ui.help.mvp.HelpViewPresenter
import ru.pelralin.troika.ui.paymentCompleted.mvp.PaymentCompletedView
import ru.pelralin.troika.ui.paymentCompleted.mvp.PaymentCompletedViewPresenter

// Shared handler: [kind] selects the behaviour; when transcoding, [target] is the
// compress format and [kind] the quality.
@Suppress("UNCHECKED_CAST")
class DispatchingCallback(
    @JvmField val target: Any,
    @JvmField var kind: Int
) : Function<Any, Any>, Consumer<Any>, BitmapTranscoder {

    /**
     * The argument is not stored: 2 gives FormatMode.DEFAULT with kind 0, for createOptions, and
     * any other value gives JPEG with kind 100, the quality transcode uses.
     */
    constructor(kind: Int) : this(
        if (kind != 2) Bitmap.CompressFormat.JPEG else FormatMode.DEFAULT,
        if (kind != 2) 100 else 0
    )

    /**
     * Kind 1 logs to the reporter's logger; any other kind treats target as a HelpViewPresenter,
     * shows its error and leaves it with no questions.
     */
    fun onError(error: Throwable) {
        when (kind) {
            1 -> (target as DebugInfoReporter).logger.error(
                "${DebugInfoReporter::class.simpleName}.logTagDebugInfoToServer: error",
                error
            )
            else -> {
                val presenter = target as HelpViewPresenter
                (presenter.viewState as HelpView).setErrorVisible(true)
                presenter.networkUtils.handleError(error, presenter, null)
                val empty = emptyList<Nothing>()
                presenter.updateQuestions(empty, true)
                presenter.questions.clear()
                presenter.questions.addAll(empty)
                (presenter.viewState as HelpView).showEmptyState(false)
            }
        }
    }

    /**
     * Kind 0 ignores the input and runs target, kinds 1 and 2 need a Throwable for onError, 3
     * passes a ServerResponse to target, and any other kind ignores the input.
     */
    override fun accept(input: Any) {
        when (kind) {
            0 -> (target as Action).run()
            1 -> onError(input as Throwable)
            2 -> onError(input as Throwable)
            3 -> (target as (ServerResponse) -> Any?).invoke(input as ServerResponse)
            else -> ((target as PaymentCompletedViewPresenter).viewState as PaymentCompletedView).showEmptyState(true)
        }
    }

    override fun apply(input: Any): Any = when (kind) {
        0 -> {
            val throwable = input as Throwable
            // JsonEncodingException and EOFException are IOExceptions but mark a bad body, so only
            // other I/O errors and timeouts are retried, as in ViewUtils.isNetworkError.
            val connected = if (throwable !is JsonEncodingException && throwable !is JsonDataException && throwable !is EOFException) {
                (throwable is IOException) || (throwable is java.util.concurrent.TimeoutException)
            } else {
                false
            }
            val retryCount = target as AtomicInteger
            "Network request error. Attempts to reconnect left=$retryCount. isNoConnectionError=$connected. Error=$throwable"
                .also {
                    val logger = NetworkLog.logger
                    logger.prepare()
                    logger.log(null, it)
                }
            // Example with the counter at 2: two network errors each wait 2 seconds and leave it
            // at 1, then 0; the third error, or any non-network error, posts
            // NetworkRetryEvent(false) and ends the stream with that error.
            if (!connected || retryCount.get() == 0) {
                EventBus.getDefault().post(NetworkRetryEvent(false))
                Observable.error<Long>(throwable).observeOn(AndroidSchedulers.mainThread())
            } else {
                retryCount.lazySet(retryCount.get() - 1)
                EventBus.getDefault().post(NetworkRetryEvent(true))
                Observable.timer(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            }
        }
        1 -> {
            val errors = input as Observable<Throwable>
            // Every error maps through a kind-0 instance over the same counter, so all retries of
            // one stream share one budget.
            errors.flatMap(DispatchingCallback(target as AtomicInteger, 0) as Function<Throwable, Observable<Long>>)
        }
        else -> {
            val questions = input as List<*>
            val mapped = if (questions.isEmpty()) EmptyHelpQuestions else HelpQuestionsContent(questions)
            val settingsManager = (target as HelpQuestionsRepository).settingsManager
            settingsManager.ensureInitialized()
            Hawk.put("help_questions", questions)
            val date = Date()
            settingsManager.ensureInitialized()
            Hawk.put("last_update_help_questions_date", date)
            // The first application locale wins, else the device default; only the language code
            // of its AppLanguage form is stored.
            val locale = AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()
            val language = AppLanguage.fromLocale(locale).toLocale().language
            settingsManager.ensureInitialized()
            Hawk.put("help_questions_locale", language)
            mapped
        }
    }

    fun createOptions(): FormatOptions = FormatOptions(kind, target as FormatMode)

    override fun transcode(resource: Resource<Bitmap>, options: Options): Resource<ByteArray> {
        val target = target as Bitmap.CompressFormat
        val kind = kind
        val stream = ByteArrayOutputStream()
        resource.get().compress(target, kind, stream)
        // Recycling must follow compress, which has already written every byte into the stream.
        resource.recycle()
        return h0_2(stream.toByteArray())
    }

    companion object {
        /**
         * Builds the instance with FormatMode.DEFAULT and kind 0.
         */
        @JvmStatic
        fun createDefault(): DispatchingCallback = DispatchingCallback(2)
    }
}
