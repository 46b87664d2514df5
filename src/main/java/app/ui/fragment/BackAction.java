package app.ui.fragment;

import enumlist.EnumList;
import i3.b0_2;

/**
 * Two values. $ENTRIES is built from values() once, when the class loads.
 */
public enum BackAction {
    BACK,
    NONE;

    private static final EnumList $ENTRIES = b0_2.w(BackAction.values());
}
