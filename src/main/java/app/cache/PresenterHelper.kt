package app.cache

/**
 * Why a card read stopped before its sectors could be sent to the server (what
 * CardReadCallback.onCardRead gets): app.nfc.read.MainLooperHolder.mainInstance (a read error),
 * MainLooperHolder.workerInstance (the card could not be connected), or
 * app.nfc.read.IndexedThreadTask (only that percentage of the card was read).
 */
abstract class PresenterHelper
