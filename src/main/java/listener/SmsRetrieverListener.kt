package listener

import android.content.Intent

/**
 * What SmsRetrieverReceiver reports from an SMS_RETRIEVED broadcast of the SMS User Consent API.
 */
interface SmsRetrieverListener {
    /** A message came; [consentIntent] asks the user to share it (its result holds the text). */
    fun onConsentIntent(consentIntent: Intent?)
    fun onConsentFailed(error: Throwable)
    fun onSmsTimeout()
    fun onSmsError(error: Throwable)
}
