package viewcommands;

/**
 * No members; TerminalListView$$State passes a null of this type only to choose the
 * DismissDialogCommand constructor of TerminalListView (showDialogSuccessInfoTransportTransferred).
 */
public abstract class TerminalListCommandMarker {}
