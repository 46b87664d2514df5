package app.card

import android.text.TextWatcher

/**
 * Marker over TextWatcher that declares no members of its own.
 */
interface EditTextWatcher : TextWatcher
