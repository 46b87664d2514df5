/*
 * Maps each BackAction ordinal to a case number for switch statements, BACK to 1 and NONE to 2; a
 * NoSuchFieldError for either constant is swallowed and that slot stays 0.
 */
package app.activity;

import app.ui.fragment.BackAction;

public abstract class NavigationButtonSwitchMap {
    public static final int[] $SwitchMap$app$ui$fragment$NavigationButton;

    static {
        int[] iArr = new int[BackAction.values().length];
        try {
            iArr[BackAction.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BackAction.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$ui$fragment$NavigationButton = iArr;
    }
}
