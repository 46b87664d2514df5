/*
 * Wraps a LoginConfirmFragment as a no-argument function, so it can be passed wherever a `() ->
 * Unit` callback is expected. Invoking it calls LoginConfirmFragment.onCallback with the stored
 * fragment.
 */
package app.auth.listeners

import ru.pelralin.troika.ui.auth.LoginConfirmFragment

class LoginConfirmCallback(val fragment: LoginConfirmFragment, val caseIndex: Int) : () -> Unit {

    override fun invoke() {
        // Every caseIndex, including values outside 0..9 that reach else, leads to the same
        // onCallback call with the same fragment.
        when (caseIndex) {
            0 -> LoginConfirmFragment.onCallback(fragment)
            1 -> LoginConfirmFragment.onCallback(fragment)
            2 -> LoginConfirmFragment.onCallback(fragment)
            3 -> LoginConfirmFragment.onCallback(fragment)
            4 -> LoginConfirmFragment.onCallback(fragment)
            5 -> LoginConfirmFragment.onCallback(fragment)
            6 -> LoginConfirmFragment.onCallback(fragment)
            7 -> LoginConfirmFragment.onCallback(fragment)
            8 -> LoginConfirmFragment.onCallback(fragment)
            9 -> LoginConfirmFragment.onCallback(fragment)
            else -> LoginConfirmFragment.onCallback(fragment)
        }
    }
}
