package events

/**
 * Posted on EventBus when the user skips entering an organisation after sign-in: the host activity
 * moves on to the main screen without one.
 */
class OrganizationInfoClickEvent
