/*
 * Sends a name string to SelectDeliveryMethodView as a Moxy ViewCommand with SkipStrategy, so only
 * views attached when the command is applied receive it.
 */
package app.delivery;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodView;

public final class SetNameCommand extends ViewCommand {
    // 1 sets the last name, any other value sets the first name
    public final int kind;
    public final String name;

    public SetNameCommand(String str, int i) {
        // Kind 1 gets the tag "setLastName" and every other kind gets "setFirstName"; for kinds 0
        // and 1 the tag and the call therefore match.
        super(i != 1 ? "setFirstName" : "setLastName", SkipStrategy.class);
        this.kind = i;
        this.name = str;
    }

    @Override
    public final void apply(MvpView view) {
        int kind = this.kind;
        String name = this.name;
        // Both outer branches cast alike and run the same inner switch, so kind alone decides: 0
        // calls setFirstName(name), and any other value calls setLastName(name).
        switch (kind) {
            case 0:
                SelectDeliveryMethodView selectDeliveryMethodView = (SelectDeliveryMethodView) view;
                switch (kind) {
                    case 0:
                        selectDeliveryMethodView.setFirstName(name);
                        return;
                    default:
                        selectDeliveryMethodView.setLastName(name);
                        return;
                }
            default:
                SelectDeliveryMethodView selectDeliveryMethodView2 = (SelectDeliveryMethodView) view;
                switch (kind) {
                    case 0:
                        selectDeliveryMethodView2.setFirstName(name);
                        return;
                    default:
                        selectDeliveryMethodView2.setLastName(name);
                        return;
                }
        }
    }
}
