package callbacks

/**
 * What a screen asks of its presenter or view model for actions that depend on the session:
 * addListener runs callback once the user is signed in (or leads to login first), removeListener
 * hands key, a message, to the host together with the action its button runs.
 */
interface CallbackRegistry {
    fun addListener(key: String, callback: () -> Unit)
    fun removeListener(key: String, callback: () -> Unit)
}
