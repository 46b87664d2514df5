package app.organization.list

/** Selects LoadingCommand's SupportServiceView mode. */
object SupportServiceMarker
