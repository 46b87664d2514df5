package events

/** A change of the app's busy status (IntentHelper posts it inactive once a link is handled). */
class StatusEvent(val isActive: Boolean)
