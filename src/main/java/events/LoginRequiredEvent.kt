package events

/**
 * EventBus event for the host activity: an action needs a signed-in user; the activity leads to
 * the login screen, and action is what was asked for.
 */
class LoginRequiredEvent(val action: (() -> Unit)?)
