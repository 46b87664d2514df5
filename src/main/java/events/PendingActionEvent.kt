package events

/**
 * EventBus event for the host activity: a message to show, and the action its button runs (none
 * when null). Posted by MainViewPresenter, by LoginMarker.postMessage and by every presenter's
 * ErrorView.showError.
 */
class PendingActionEvent(val key: String?, val action: (() -> Unit)?)
