/*
 * Carries one boolean for one of nine setters on SelectDeliveryMethodView as a Moxy ViewCommand
 * with SkipStrategy, so it reaches only views attached when it is applied and is not replayed
 * later. The kind chosen in the constructor sets both the command tag and, through
 * applyToDeliveryView, the setter that receives the value.
 */
package app.delivery;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodView;

public final class DeliveryMethodToggleCommand extends ViewCommand {

    // Selects which boolean setter of the view apply() invokes
    public final int kind;
    public final boolean value;

    public DeliveryMethodToggleCommand(boolean value, int i) {
        // The nested conditional maps kind to a tag: 1 to
        // setCheckedSaveOrganizationAddressCheckbox, 2 to
        // setEnableSaveOrganizationAddressCheckbox, 3 to showContinueCourierDeliveryButton, and so
        // on up to 8 to showSelectedPickupPoint, and any other value, 0 included, to
        // setAvailableShowPickupPointList. For kinds 0 to 8 the tag equals the setter that
        // applyToDeliveryView calls; for example, kind 5 gives the tag "showLoading", and apply
        // calls showLoading(value).
        super(i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? "setAvailableShowPickupPointList" : "showSelectedPickupPoint" : "showPickupListContainer" : "showPickupContainer" : "showLoading" : "showCourierContainer" : "showContinueCourierDeliveryButton" : "setEnableSaveOrganizationAddressCheckbox" : "setCheckedSaveOrganizationAddressCheckbox", SkipStrategy.class);
        this.kind = i;
        this.value = value;
    }

    @Override
    public final void apply(MvpView view) {
        // Every branch performs the same cast and delegation, so the branch taken does not change
        // the result; a view that is not a SelectDeliveryMethodView fails here with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                SelectDeliveryMethodView selectDeliveryMethodView = (SelectDeliveryMethodView) view;
                applyToDeliveryView(selectDeliveryMethodView);
                break;
            case 1:
                SelectDeliveryMethodView selectDeliveryMethodView2 = (SelectDeliveryMethodView) view;
                applyToDeliveryView(selectDeliveryMethodView2);
                break;
            case 2:
                SelectDeliveryMethodView selectDeliveryMethodView3 = (SelectDeliveryMethodView) view;
                applyToDeliveryView(selectDeliveryMethodView3);
                break;
            case 3:
                SelectDeliveryMethodView selectDeliveryMethodView4 = (SelectDeliveryMethodView) view;
                applyToDeliveryView(selectDeliveryMethodView4);
                break;
            case 4:
                SelectDeliveryMethodView selectDeliveryMethodView5 = (SelectDeliveryMethodView) view;
                applyToDeliveryView(selectDeliveryMethodView5);
                break;
            case 5:
                SelectDeliveryMethodView selectDeliveryMethodView6 = (SelectDeliveryMethodView) view;
                applyToDeliveryView(selectDeliveryMethodView6);
                break;
            case 6:
                SelectDeliveryMethodView selectDeliveryMethodView7 = (SelectDeliveryMethodView) view;
                applyToDeliveryView(selectDeliveryMethodView7);
                break;
            case 7:
                SelectDeliveryMethodView selectDeliveryMethodView8 = (SelectDeliveryMethodView) view;
                applyToDeliveryView(selectDeliveryMethodView8);
                break;
            default:
                SelectDeliveryMethodView selectDeliveryMethodView9 = (SelectDeliveryMethodView) view;
                applyToDeliveryView(selectDeliveryMethodView9);
                break;
        }
    }

    /**
     * Can be called directly with an already typed view, which bypasses the cast in apply. The
     * switch follows the same 0-to-8 order as the constructor's tag chain, and any kind above 7
     * reaches showSelectedPickupPoint.
     */
    public final void applyToDeliveryView(SelectDeliveryMethodView view) {
        int kind = this.kind;
        boolean value = this.value;
        switch (kind) {
            case 0:
                view.setAvailableShowPickupPointList(value);
                break;
            case 1:
                view.setCheckedSaveOrganizationAddressCheckbox(value);
                break;
            case 2:
                view.setEnableSaveOrganizationAddressCheckbox(value);
                break;
            case 3:
                view.showContinueCourierDeliveryButton(value);
                break;
            case 4:
                view.showCourierContainer(value);
                break;
            case 5:
                view.showLoading(value);
                break;
            case 6:
                view.showPickupContainer(value);
                break;
            case 7:
                view.showPickupListContainer(value);
                break;
            default:
                view.showSelectedPickupPoint(value);
                break;
        }
    }
}
