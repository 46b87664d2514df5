package events

/**
 * EventBus event for the host activity: the network is unreachable; the activity shows its
 * no-connection panel with the message, and its repeat button runs retryAction.
 */
class NoConnectionEvent(val message: String?, val retryAction: (() -> Unit)?)
