package viewcommands

/** Picks DismissDialogCommand's TariffsView overload ("hideError"). */
object TariffsCommandMarker
