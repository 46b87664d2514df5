/*
 * Wraps one of two argument-free calls on SelectDeliveryMethodView as a Moxy ViewCommand, and the
 * int kind sets both the command tag and the call. SkipStrategy keeps the command out of the view
 * state's queue, so only views attached when it is applied receive it, and a view that attaches
 * later does not.
 */
package app.delivery;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodView;

public final class DeliveryMethodActionCommand extends ViewCommand {
    // 1 hides the keyboard, any other value clears the courier address input
    public final int kind;

    public DeliveryMethodActionCommand(int i) {
        // The tag is "hideKeyboard" only for kind 1; kind 0 gets
        // "clearCourierDeliveryAddressInput".
        super(i == 1 ? "hideKeyboard" : "clearCourierDeliveryAddressInput", SkipStrategy.class);
        this.kind = i;
    }

    @Override
    public final void apply(MvpView view) {
        int kind = this.kind;
        // Both outer branches cast the same way and run the same inner switch, so the outcome
        // depends on kind alone: 0 calls clearCourierDeliveryAddressInput, and every other value,
        // 1 included, calls hideKeyboard.
        switch (kind) {
            case 0:
                SelectDeliveryMethodView selectDeliveryMethodView = (SelectDeliveryMethodView) view;
                switch (kind) {
                    case 0:
                        selectDeliveryMethodView.clearCourierDeliveryAddressInput();
                        break;
                    default:
                        selectDeliveryMethodView.hideKeyboard();
                        break;
                }
                break;
            default:
                SelectDeliveryMethodView selectDeliveryMethodView2 = (SelectDeliveryMethodView) view;
                switch (kind) {
                    case 0:
                        selectDeliveryMethodView2.clearCourierDeliveryAddressInput();
                        break;
                    default:
                        selectDeliveryMethodView2.hideKeyboard();
                        break;
                }
                break;
        }
    }
}
