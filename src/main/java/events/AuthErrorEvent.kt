package events

/**
 * EventBus event for the host activity: the server refused the request's key or signature; the
 * session is no longer valid, so the activity signs out and starts again from splash.
 */
class AuthErrorEvent
