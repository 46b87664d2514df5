/*
 * Lists four outcomes of a select attempt, plus a cached entries list built from values().
 */
package select;

import enumlist.EnumList;

import runtime.Intrinsics;

public enum SelectResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;

    private static final /* synthetic */ EnumList $ENTRIES = Intrinsics.enumEntries(values());

    SelectResult() {
    }
}
