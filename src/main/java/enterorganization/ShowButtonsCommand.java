/*
 * Moxy view command that carries one visibility flag and replays it on the organization-info view
 * through one of four show methods chosen by chaosDecl: buttons after auth, the continue-order
 * button, loading, or the toolbar back button. The constructor turns the same selector into the
 * command tag, and apply hands off to applyTo, which does the dispatch. SkipStrategy keeps the
 * command out of the stored history.
 */
package enterorganization;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.enterOrganizationInfo.mvp.EnterOrganizationInfoView;

public final class ShowButtonsCommand extends ViewCommand<EnterOrganizationInfoView> {
    // Selects the view method this command replays.
    public final int chaosDecl;
    public final boolean visible;

    public ShowButtonsCommand(boolean z, int i) {
        // Selector to tag: 1, 2 and 3 name their methods, and 0 or any other value gives
        // showButtonsAfterAuth; e.g. i = 2 gives the tag "showLoading".
        super(i == 1 ? "showContinueCreateOrderButton"
                : i == 2 ? "showLoading"
                : i == 3 ? "showToolbarBackButton"
                : "showButtonsAfterAuth", SkipStrategy.class);
        this.chaosDecl = i;
        this.visible = z;
    }

    public final void applyTo(EnterOrganizationInfoView enterOrganizationInfoView) {
        // Cases 0 to 2 call the matching methods; 3 and every value outside 0..2 call
        // showToolbarBackButton.
        switch (this.chaosDecl) {
            case 0:
                enterOrganizationInfoView.showButtonsAfterAuth(this.visible);
                return;
            case 1:
                enterOrganizationInfoView.showContinueCreateOrderButton(this.visible);
                return;
            case 2:
                enterOrganizationInfoView.showLoading(this.visible);
                return;
            default:
                enterOrganizationInfoView.showToolbarBackButton(this.visible);
                return;
        }
    }

    @Override // moxy.viewstate.ViewCommand
    public final void apply(EnterOrganizationInfoView enterOrganizationInfoView) {
        applyTo(enterOrganizationInfoView);
    }
}
