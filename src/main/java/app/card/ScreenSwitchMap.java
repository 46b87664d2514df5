package app.card;

// Maps Screen constants to the case indices used by switch statements.
public abstract class ScreenSwitchMap {
    /**
     * Indexed by Screen.ordinal(); 1 to 5 are case labels, and 0 marks a constant with no case.
     */
    public static final int[] $SwitchMap$app$card$Screen;

    static {
        int[] mapping = new int[Screen.values().length];
        // Each slot is guarded separately, so a missing constant leaves only its own slot at 0.
        try {
            mapping[Screen.MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Screen.TARIFFS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Screen.HELP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Screen.SETTINGS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Screen.ORDERS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$card$Screen = mapping;
    }
}
