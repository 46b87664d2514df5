/*
 * Two-constant enum of back actions, with Kotlin entries built once.
 */
package app.ui.fragment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BackAction {
    BACK,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(BackAction.values());
}
