package ru.pelralin.troika.ui.auth

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.orhanobut.hawk.Hawk
import ru.pelralin.troika.AppTest
import ru.pelralin.troika.ui.activity.MainActivity

/**
 * Helpers of the sign-in tests (written against AppTest: launch(), idle(), await { }, backend).
 * The login screen is reached from the app's start, as the splash leads to it.
 */
object SignInScreens {

    /** The visible fragment of type T, searched through the activity's fragment managers. */
    inline fun <reified T : Fragment> MainActivity.shown(): T? = find(supportFragmentManager, T::class.java)

    fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
        for (f in fm.fragments) {
            if (type.isInstance(f) && f.isVisible) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /** Starts the app after the onboarding, signed out: the splash loads, then leads to login (4). */
    fun AppTest.startAtLogin(): MainActivity {
        onboardingDone()
        val activity = launch()
        activity.awaitScreen<LoginFragment>()
        return activity
    }

    fun View.visible() = visibility == View.VISIBLE

    /** Moves the SDK's record of the SMS codes sent [ms] into the past (its three-minute clock). */
    fun ageLoginAttempts(ms: Long) {
        val key = "INVOICE_BOX_TROIKA_SDK_LOGIN_ATTEMPTS"
        val attempts = Hawk.get<List<Any>>(key) ?: return
        for (a in attempts) {
            val field = a.javaClass.getDeclaredField("lastAttemptTime").apply { isAccessible = true }
            field.setLong(a, field.getLong(a) - ms)
        }
        Hawk.put(key, attempts)
    }
}
