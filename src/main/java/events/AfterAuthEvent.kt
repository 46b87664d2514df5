package events

/**
 * Posted on EventBus when the organisation entered right after sign-in (OrganizationFlow.AFTER_AUTH)
 * has been created: the host activity moves on to the main screen.
 */
class AfterAuthEvent
