/*
 * Moxy view command that holds one string and replays it on the organization-info view as either
 * the VAT number or the organization name. SkipStrategy keeps it out of the stored command
 * history, so views that attach later don't receive it.
 */
package enterorganization;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.enterOrganizationInfo.mvp.EnterOrganizationInfoView;

public final class SetOrgInfoCommand extends ViewCommand<EnterOrganizationInfoView> {
    // Selects the view method this command replays: 1 sets the VAT number, anything else the name.
    public final int chaosDecl;
    public final String value;

    public SetOrgInfoCommand(String value, int i) {
        // super takes the tag and strategy first; the tag is the name of the view method this
        // command stands for, chosen from i.
        super(i == 1 ? "setVatNumber" : "setOrgName", SkipStrategy.class);
        this.chaosDecl = i;
        this.value = value;
    }

    @Override // moxy.viewstate.ViewCommand
    public final void apply(EnterOrganizationInfoView viewInterface) {
        int i = this.chaosDecl;
        String str = this.value;
        // Only 0 reaches setOrgName; 1 and every other value reach setVatNumber.
        switch (i) {
            case 0:
                viewInterface.setOrgName(str);
                return;
            default:
                viewInterface.setVatNumber(str);
                return;
        }
    }
}
