/*
 * Pairs a snackbar button label with the callback to run on click, and gives the pair value
 * equality, hashing and a readable string over both fields.
 */
package ui.snackbar;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class SnackBarAction {

    public final String actionButtonText;
    public final Function0 onActionClick;

    public SnackBarAction(String actionButtonText, Function0 onActionClick) {
        this.actionButtonText = actionButtonText;
        this.onActionClick = onActionClick;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnackBarAction)) {
            return false;
        }
        SnackBarAction snackBarAction = (SnackBarAction) obj;
        if (!Intrinsics.areEqual(this.actionButtonText, snackBarAction.actionButtonText)) {
            return false;
        }
        Function0 onActionClick = this.onActionClick;
        Function0 otherOnActionClick = snackBarAction.onActionClick;
        // Callbacks are compared with their own equals, so whether two actions are equal depends
        // on how the callback objects define equality.
        return Intrinsics.areEqual(onActionClick, otherOnActionClick);
    }

    public final int hashCode() {
        // Unlike equals, this dereferences both fields, so a null label or callback throws
        // NullPointerException here.
        return this.onActionClick.hashCode() + this.actionButtonText.hashCode() * 31;
    }

    public final String toString() {
        return "SnackBarAction(actionButtonText=" + this.actionButtonText + ", onActionClick=" + this.onActionClick + ')';
    }
}
