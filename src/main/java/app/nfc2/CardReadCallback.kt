/*
 * Defines the stages a card read reports to the screen waiting for it. These are a tag accepted, a
 * session started, a server response and a read with a presenter helper, plus failures at the tag,
 * read or connection level and cancellation. The idle implementation is what a reader holds when
 * no screen is waiting.
 */
package app.nfc2

import android.nfc.tech.MifareClassic
import app.cache.PresenterHelper
import app.nfc.read.MessageProvider
import ru.pelralin.troika.core.schemas.ServerResponse

interface CardReadCallback {
    fun onTagReady(tag: MifareClassic)
    fun onReadSuccess(tag: MifareClassic, response: ServerResponse<*>)
    fun onCardRead(tag: MifareClassic, helper: PresenterHelper)
    fun onReadError(tag: MifareClassic, error: Throwable)
    fun onTagError(message: MessageProvider)
    fun onCancelled()
    fun onConnectionError(tag: MifareClassic, error: Throwable)
    fun onSessionStarted(cardSerial: String, sessionId: String)
}

/**
 * The reader's callback while no screen waits for a card: every stage is dropped.
 */
object IdleCardReadCallback : CardReadCallback {
    /**
     * Each stage returns Unit, so a result arriving after reset swaps this object in reaches no
     * screen.
     */
    override fun onTagReady(tag: MifareClassic) = Unit
    override fun onReadSuccess(tag: MifareClassic, response: ServerResponse<*>) = Unit
    override fun onCardRead(tag: MifareClassic, helper: PresenterHelper) = Unit
    override fun onReadError(tag: MifareClassic, error: Throwable) = Unit
    override fun onTagError(message: MessageProvider) = Unit
    override fun onCancelled() = Unit
    override fun onConnectionError(tag: MifareClassic, error: Throwable) = Unit
    override fun onSessionStarted(cardSerial: String, sessionId: String) = Unit
}
