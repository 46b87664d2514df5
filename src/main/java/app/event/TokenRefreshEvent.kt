package app.event

/**
 * Posted (sticky) when the push registration token changes, so the signed-in user's new token is
 * registered with the server.
 */
class TokenRefreshEvent
