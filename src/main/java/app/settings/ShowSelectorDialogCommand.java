/*
 * Moxy command that hands an already built list selector dialog to the common settings view: mode
 * 0 calls showLocaleSelectorDialog and mode 1 calls showRegionSelectorDialog, and the constructor
 * uses the same method name as the tag. Under SkipStrategy it is applied only to the view attached
 * at that moment and is not stored for views attached later.
 */
package app.settings;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.settings.commonSettings.mvp.CommonSettingsView;
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog;

public final class ShowSelectorDialogCommand extends ViewCommand<CommonSettingsView> {

    public final int mode;
    /**
     * The dialog instance is held as given and passed unchanged to whichever view applies the
     * command.
     */
    public final ListSelectorBottomDialog dialog;

    public ShowSelectorDialogCommand(ListSelectorBottomDialog listSelectorBottomDialog, int i10) {
        super(i10 == 1 ? "showRegionSelectorDialog" : "showLocaleSelectorDialog", SkipStrategy.class);
        this.mode = i10;
        this.dialog = listSelectorBottomDialog;
    }

    @Override
    public final void apply(CommonSettingsView commonSettingsView) {
        switch (this.mode) {
            case 0:
                commonSettingsView.showLocaleSelectorDialog(this.dialog);
                return;
            default:
                commonSettingsView.showRegionSelectorDialog(this.dialog);
                return;
        }
    }
}
