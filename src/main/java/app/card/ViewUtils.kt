/*
 * Static helpers for views and NFC cards. They cover text watchers and URL spans for text fields,
 * a badge counter, visibility and click throttling, and network-error classification. The
 * MifareClassic wrappers log and swallow every exception, so callers get a boolean or nothing
 * instead of a throw.
 */
package app.card

import android.content.Context
import android.nfc.tech.MifareClassic
import android.text.SpannableString
import android.text.style.URLSpan
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import logging.AppLogger
import java.io.EOFException
import java.io.IOException
import java.util.concurrent.TimeoutException
import ru.pelralin.troika.R

object ViewUtils {
    fun FrameLayout.bindLayoutWatcher(text: EditText) {
        text.addTextChangedListener(CodeSegmentTextWatcher(text, this, 1))
    }

    fun EditText.bindTextWatcher(sibling: EditText, listener: () -> Unit) {
        addTextChangedListener(CodeSegmentTextWatcher(sibling, listener, 0))
    }

    /**
     * Only existing URLSpans are touched: each gets a NoUnderlineUrlSpan over the same range, and
     * text with no URLSpans comes out unchanged.
     */
    fun TextView.makeUrlsClickable() {
        val spannable = SpannableString(text)
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { urlSpan ->
            spannable.setSpan(
                NoUnderlineUrlSpan(urlSpan.url),
                spannable.getSpanStart(urlSpan),
                spannable.getSpanEnd(urlSpan),
                0
            )
        }
        // The new spans live on a copy of the text, so reassigning text is what makes them show.
        text = spannable
    }

    @JvmStatic
    fun contextOf(holder: RecyclerView.ViewHolder): Context = holder.itemView.context

    /**
     * EOFException and JsonEncodingException are IOExceptions but count as data errors, so a
     * truncated or malformed body returns false while a socket timeout returns true.
     */
    @JvmStatic
    fun isNetworkError(throwable: Throwable): Boolean =
        (throwable !is JsonEncodingException && throwable !is JsonDataException && throwable !is EOFException) &&
            (throwable is IOException || throwable is TimeoutException)

    /**
     * Anonymous classes have no simple name, so they yield the text null.
     */
    @JvmStatic
    fun className(obj: Any): String = obj::class.simpleName.toString()

    @JvmStatic
    fun appendSeparator(builder: StringBuilder) {
        builder.append(" | ")
    }

    @JvmStatic
    fun setBadgeCount(badge: TextView, count: Int) {
        // Example: 150 shows the 99+ string resource, 5 shows 5, and 0 or a negative count hides
        // the badge.
        when {
            count > 99 -> {
                setVisible(badge, true)
                badge.text = badge.resources.getString(R.string.notification_more_99)
            }
            count > 0 -> {
                setVisible(badge, true)
                badge.text = count.toString()
            }
            else -> setVisible(badge, isVisible = false)
        }
    }

    /**
     * A null receiver yields an empty string rather than null.
     */
    fun Number?.toStringOrEmpty(): String = this?.toString().orEmpty()

    @JvmStatic
    fun setThrottledClickListener(view: View, onClick: () -> Unit) {
        view.setOnClickListener(DebouncedClickListener(600L, onClick))
    }

    @JvmStatic
    fun setVisible(view: View?, isVisible: Boolean) {
        // 0 and 8 are View.VISIBLE and View.GONE, so hidden views take no layout space; a null
        // view is ignored.
        view?.visibility = if (isVisible) 0 else 8
    }

    @JvmStatic
    fun closeSafely(mifareClassic: MifareClassic?) {
        AppLogger.logDebug("MifareClassic.safeClose call")
        // The tag is resolved only if an error is logged.
        val logTag = lazy(LogTagSupplier.MIFARE_SAFE_CLOSE)
        try {
            // A null card skips close but still logs completion.
            mifareClassic?.close()
            AppLogger.logDebug("MifareClassic.safeClose completed")
        } catch (exception: IOException) {
            AppLogger.logError(logTag.value, exception)
        } catch (exception: SecurityException) {
            AppLogger.logError(logTag.value, exception)
        } catch (throwable: Throwable) {
            // Every throwable is caught, errors included, so closing never propagates a failure.
            AppLogger.logError(logTag.value, throwable)
        }
    }

    @JvmStatic
    fun connectSafely(mifareClassic: MifareClassic): Boolean {
        AppLogger.logDebug("MifareClassic.safeConnected call")
        val logTag = lazy(LogTagSupplier.MIFARE_SAFE_CONNECTED)
        return try {
            // Connecting is skipped when already connected; both paths return true, and any
            // throwable returns false.
            if (!mifareClassic.isConnected) {
                mifareClassic.connect()
                AppLogger.logDebug("MifareClassic.safeConnected completed connect")
            } else {
                AppLogger.logDebug("MifareClassic.safeConnected already connected")
            }
            true
        } catch (exception: IOException) {
            AppLogger.logError(logTag.value, exception)
            false
        } catch (exception: SecurityException) {
            AppLogger.logError(logTag.value, exception)
            false
        } catch (throwable: Throwable) {
            AppLogger.logError(logTag.value, throwable)
            false
        }
    }

    @JvmStatic
    fun isConnectedSafely(mifareClassic: MifareClassic): Boolean {
        AppLogger.logDebug("MifareClassic.safeIsConnected call")
        // A throwable from isConnected is logged and reported as false, so callers cannot tell a
        // disconnected card from a failed check.
        return try {
            val isConnected = mifareClassic.isConnected
            AppLogger.logDebug("MifareClassic.safeIsConnected completed | isConnected:$isConnected")
            isConnected
        } catch (throwable: Throwable) {
            AppLogger.logError("MifareClassic.safeIsConnected", throwable)
            false
        }
    }
}
