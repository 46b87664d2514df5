package push.recaptcha

import app.result.RecaptchaFailure
import com.google.android.recaptcha.RecaptchaClient

/**
 * The reCAPTCHA client once made (initRecaptchaClient) and who hears the outcome of an action
 * (executeRecaptchaAction).
 */
class RecaptchaHolder {
    @Volatile
    var client: RecaptchaClient? = null

    @Volatile
    var callback: Callback? = null

    interface Callback {
        fun onSuccess(token: String)
        fun onFailure(failure: RecaptchaFailure)
    }
}
