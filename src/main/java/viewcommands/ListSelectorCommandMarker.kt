package viewcommands

/** Picks DismissDialogCommand's ListSelectorView overload ("dismissDialog"). */
object ListSelectorCommandMarker
