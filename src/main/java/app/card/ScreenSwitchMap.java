/*
 * Builds, once at class initialisation, an array indexed by NavigationTab ordinal holding 1 to 5
 * for MAIN, TARIFFS, HELP, SETTINGS and ORDERS; any other tab keeps 0.
 */
package app.card;

// Maps Screen constants to the case indices used by switch statements.
public abstract class ScreenSwitchMap {
    public static final int[] $SwitchMap$app$card$Screen;

    static {
        int[] mapping = new int[NavigationTab.values().length];
        // Each entry has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // its slot 0 while the rest are still filled.
        try {
            mapping[NavigationTab.MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NavigationTab.TARIFFS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NavigationTab.HELP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NavigationTab.SETTINGS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NavigationTab.ORDERS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$card$Screen = mapping;
    }
}
