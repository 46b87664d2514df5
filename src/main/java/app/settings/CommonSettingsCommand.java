/*
 * Moxy command that delivers one string to the common settings view: mode 0 applies setRegion, 1
 * applies setSelectedLocale and 2 applies updateNfcStatus, and the constructor uses the matching
 * method name as the command tag. SkipStrategy means it reaches only the view attached when it is
 * issued.
 */
package app.settings;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.settings.commonSettings.mvp.CommonSettingsView;

public final class CommonSettingsCommand extends ViewCommand<CommonSettingsView> {

    public final int mode;
    public final String value;

    public CommonSettingsCommand(String str, int i10) {
        super(i10 == 1 ? "setSelectedLocale" : i10 == 2 ? "updateNfcStatus" : "setRegion", SkipStrategy.class);
        this.mode = i10;
        this.value = str;
    }

    @Override
    public final void apply(CommonSettingsView commonSettingsView) {
        switch (this.mode) {
            case 0:
                commonSettingsView.setRegion(this.value);
                return;
            case 1:
                commonSettingsView.setSelectedLocale(this.value);
                return;
            default:
                commonSettingsView.updateNfcStatus(this.value);
                return;
        }
    }
}
