package data

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import ru.pelralin.troika.core.schemas.enums.CardError

/**
 * The card work of a write session: the main screen schedules a confirm (the ticket was written
 * and checked), a cancel (the session was left before the write) or an error report (the write
 * failed, with its CardError) as a one-time WorkManager job, run once the device is online and
 * retried with backoff while the network fails (work.card.CardWorkErrorMapper). The workers read
 * their input back with [parse].
 */
object JobTasks {

    const val logTag = "JobTasks"

    const val KEY_SESSION_ID = "sessionId"
    const val KEY_CARD_SERIAL = "cardSerial"
    const val KEY_PHONE = "phone"
    const val KEY_ERROR_TYPE = "errorType"
    const val KEY_ERROR_TRACE = "errorTrace"

    /** What a card worker is run with; an absent value reads as empty. */
    data class Session(val sessionId: String, val cardSerial: String, val phone: String)

    /**
     * Enqueues [workerClass] for the session. [error] is the failure a CardErrorWorker reports
     * (its trace is the error's name).
     */
    @JvmStatic
    fun createTask(
        context: Context,
        workerClass: Class<out ListenableWorker>,
        sessionId: String?,
        cardSerial: String?,
        phone: String?,
        error: CardError?,
    ) {
        val input = Data.Builder()
            .putString(KEY_SESSION_ID, sessionId)
            .putString(KEY_CARD_SERIAL, cardSerial)
            .putString(KEY_PHONE, phone)
        if (error != null) {
            input.putInt(KEY_ERROR_TYPE, error.itemId)
            input.putStringArray(KEY_ERROR_TRACE, arrayOf(error.name))
        }
        val request = OneTimeWorkRequest.Builder(workerClass)
            .setInputData(input.build())
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .addTag(logTag)
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }

    @JvmStatic
    fun parse(data: Data): Session = Session(
        data.getString(KEY_SESSION_ID).orEmpty(),
        data.getString(KEY_CARD_SERIAL).orEmpty(),
        data.getString(KEY_PHONE).orEmpty(),
    )
}
