/*
 * Bundles many single-argument calls on several MVP views into one Moxy ViewCommand class with
 * SkipStrategy. The target views are delivery method, legal form, phone country, tariff selection,
 * settings, list selector, support service, tariffs and terminal list. Each constructor fixes a
 * kind from 0 to 22 and the command tag, and stores its argument as an untyped payload. apply uses
 * kind to cast the view, then either calls the view directly or hands off to an applyTo helper
 * that casts the payload back. Constructors with an extra int or Object parameter never read it;
 * the parameter only selects a different kind for the same payload type.
 */
package app.delivery;

import android.text.SpannableString;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import app.legalform.LegalFormItem;
import app.phonecountry.PhoneCountryItem;
import app.listselector.ListSelectorDialogData;
import app.ui.fragment.DialogKind;
import app.ui.adapters.PickupPointAdapter;
import pickup.PickupPointListData;
import terminallist.TerminalCheckMode;
import app.ui.permissions.ScreenState;
import ru.pelralin.troika.sdk.features.core.domain.model.LocationData;
import ru.pelralin.troika.sdk.features.delivery.domain.models.DeliveryVariantData;
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodView;
import ru.pelralin.troika.ui.selectLegalForm.mvp.SelectLegalFormView;
import ru.pelralin.troika.ui.selectPhoneCountry.mvp.SelectPhoneCountryView;
import ru.pelralin.troika.ui.selectTariff.mvp.SelectTariffView;
import ru.pelralin.troika.ui.settings.dialogs.LogoutDialog;
import ru.pelralin.troika.ui.settings.mvp.SettingsView;
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog;
import ru.pelralin.troika.ui.shared.listSelectorDialog.mvp.ListSelectorView;
import ru.pelralin.troika.ui.supportService.mvp.SupportServiceView;
import ru.pelralin.troika.ui.tariffs.mvp.TariffsView;
import ru.pelralin.troika.ui.terminalList.mvp.TerminalListView;

public final class MultiViewCommand extends ViewCommand {

    // Selects the target view and the method that apply() invokes with the payload
    public final int kind;
    /**
     * Held as Object, so every cast in apply and the helpers depends on the constructor having
     * paired this value's type with the kind; for example, kind 7 always holds the String given to
     * the one-argument String constructor.
     */
    public final Object payload;

    /**
     * Kind 11, applied as SettingsView.updateNfcStatus, and the int is unused. An int second
     * argument picks this form, while any object, a boxed Integer included, picks the (String,
     * Object) form with kind 13.
     */
    public MultiViewCommand(String str, int i) {
        super("updateNfcStatus", SkipStrategy.class);
        this.kind = 11;
        this.payload = str;
    }

    /**
     * Kind 9, which apply sends to SelectTariffView.updatePages through the default branch of
     * applyToTariffView; the int is unused.
     */
    public MultiViewCommand(List list, int i) {
        super("updatePages", SkipStrategy.class);
        this.kind = 9;
        this.payload = list;
    }

    /**
     * Kind 15 for TariffsView.updatePages, and the Object is unused. The same int-versus-object
     * rule separates this form from the (List, int) form.
     */
    public MultiViewCommand(List list, Object obj) {
        super("updatePages", SkipStrategy.class);
        this.kind = 15;
        this.payload = list;
    }

    /**
     * Kind 13, applied directly as SupportServiceView.loadUrl with the string; the Object is
     * unused.
     */
    public MultiViewCommand(String str, Object obj) {
        super("loadUrl", SkipStrategy.class);
        this.kind = 13;
        this.payload = str;
    }

    /**
     * Kind 1, routed through applyToDeliveryView to setSelectedPickupPoint.
     */
    public MultiViewCommand(DeliveryVariantData deliveryVariantData) {
        super("setSelectedPickupPoint", SkipStrategy.class);
        this.kind = 1;
        this.payload = deliveryVariantData;
    }

    /**
     * Kind 12, applied directly as ListSelectorView.initDialog.
     */
    public MultiViewCommand(ListSelectorDialogData listSelectorDialogData) {
        super("initDialog", SkipStrategy.class);
        this.kind = 12;
        this.payload = listSelectorDialogData;
    }

    /**
     * Kind 2 for showPickPointsMapMarkers on the delivery method view. The two-argument List forms
     * instead use the tag "updatePages" and target the tariff views.
     */
    public MultiViewCommand(List list) {
        super("showPickPointsMapMarkers", SkipStrategy.class);
        this.kind = 2;
        this.payload = list;
    }

    /**
     * Kind 20 for TerminalListView.showCurrentPartnerMode.
     */
    public MultiViewCommand(TerminalCheckMode terminalCheckMode) {
        super("showCurrentPartnerMode", SkipStrategy.class);
        this.kind = 20;
        this.payload = terminalCheckMode;
    }

    /**
     * Kind 4, which reaches updateMarkerCurrentLocation through the default branch of
     * applyToDeliveryView. The (LocationData, int) form, with the same tag, targets
     * TerminalListView instead.
     */
    public MultiViewCommand(LocationData locationData) {
        super("updateMarkerCurrentLocation", SkipStrategy.class);
        this.kind = 4;
        this.payload = locationData;
    }

    /**
     * Kind 3 for showPickupPointListDialog on the delivery method view.
     */
    public MultiViewCommand(PickupPointListData pickupPointListData) {
        super("showPickupPointListDialog", SkipStrategy.class);
        this.kind = 3;
        this.payload = pickupPointListData;
    }

    /**
     * Kind 7 for SelectTariffView.setRegion.
     */
    public MultiViewCommand(String str) {
        super("setRegion", SkipStrategy.class);
        this.kind = 7;
        this.payload = str;
    }

    /**
     * Kind 5, applied directly as SelectLegalFormView.setAdapter.
     */
    public MultiViewCommand(LegalFormItem legalFormItem) {
        super("setAdapter", SkipStrategy.class);
        this.kind = 5;
        this.payload = legalFormItem;
    }

    /**
     * Kind 6, applied directly as SelectPhoneCountryView.setAdapter; it shares the tag
     * "setAdapter" with kind 5 but targets another view type.
     */
    public MultiViewCommand(PhoneCountryItem phoneCountryItem) {
        super("setAdapter", SkipStrategy.class);
        this.kind = 6;
        this.payload = phoneCountryItem;
    }

    /**
     * Kind 8 for SelectTariffView.showRegionSelectorDialog. The int and Object overloads for this
     * payload give kinds 14 and 21, for the tariffs and terminal list views.
     */
    public MultiViewCommand(ListSelectorBottomDialog listSelectorBottomDialog) {
        super("showRegionSelectorDialog", SkipStrategy.class);
        this.kind = 8;
        this.payload = listSelectorBottomDialog;
    }

    /**
     * Kind 16, which reaches TariffsView.updateToolbar through the default branch of
     * applyToTariffsView.
     */
    public MultiViewCommand(DialogKind dialogKind) {
        super("updateToolbar", SkipStrategy.class);
        this.kind = 16;
        this.payload = dialogKind;
    }

    /**
     * Kind 17 for TerminalListView.attachTerminalPointsAdapter.
     */
    public MultiViewCommand(PickupPointAdapter pickupPointAdapter) {
        super("attachTerminalPointsAdapter", SkipStrategy.class);
        this.kind = 17;
        this.payload = pickupPointAdapter;
    }

    /**
     * Handles kinds 0 to 4. Any other kind falls to the default and casts the payload to
     * LocationData, so a direct call with a command built for another view throws
     * ClassCastException unless that payload is a LocationData.
     */
    public final void applyToDeliveryView(SelectDeliveryMethodView view) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                view.requestPermissions((ScreenState) payload);
                return;
            case 1:
                view.setSelectedPickupPoint((DeliveryVariantData) payload);
                return;
            case 2:
                view.showPickPointsMapMarkers((List) payload);
                return;
            case 3:
                view.showPickupPointListDialog((PickupPointListData) payload);
                return;
            default:
                view.updateMarkerCurrentLocation((LocationData) payload);
                return;
        }
    }

    /**
     * Handles kinds 7 and 8 by case, and kind 9 by default, which treats the payload as a List.
     */
    public final void applyToTariffView(SelectTariffView view) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 7:
                view.setRegion((String) payload);
                return;
            case 8:
                view.showRegionSelectorDialog((ListSelectorBottomDialog) payload);
                return;
            default:
                view.updatePages((List) payload);
                return;
        }
    }

    /**
     * Handles kinds 14 and 15 by case, and kind 16 by default, which treats the payload as a
     * DialogKind.
     */
    public final void applyToTariffsView(TariffsView view) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 14:
                view.showRegionSelectorDialog((ListSelectorBottomDialog) payload);
                return;
            case 15:
                view.updatePages((List) payload);
                return;
            default:
                view.updateToolbar((DialogKind) payload);
                return;
        }
    }

    /**
     * Covers kinds 17 to 21 by case; kind 22 reaches the default, which updates the current
     * location marker with a LocationData payload.
     */
    public final void applyToTerminalListView(TerminalListView view) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 17:
                view.attachTerminalPointsAdapter((PickupPointAdapter) payload);
                return;
            case 18:
                view.requestPermissions((ScreenState) payload);
                return;
            case 19:
                view.setAttentionTerminalsTransportSpannable((SpannableString) payload);
                return;
            case 20:
                view.showCurrentPartnerMode((TerminalCheckMode) payload);
                return;
            case 21:
                view.showRegionSelectorDialog((ListSelectorBottomDialog) payload);
                return;
            default:
                view.updateMarkerCurrentLocation((LocationData) payload);
                return;
        }
    }

    @Override
    public final void apply(MvpView view) {
        // The payload read here is used only by the branches that call a view directly (kinds 5, 6
        // and 10 to 13); the helper branches read the field again themselves.
        int kind = this.kind;
        Object payload = this.payload;
        // Kinds group by target view: 0 to 4 delivery method, 5 legal form, 6 phone country, 7 to
        // 9 tariff selection, 10 and 11 settings, 12 list selector, 13 support service, 14 to 16
        // tariffs, and 17 and above terminal list. Applying the command to a view of another type
        // throws ClassCastException at the cast.
        switch (kind) {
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
                SelectLegalFormView selectLegalFormView = (SelectLegalFormView) view;
                selectLegalFormView.setAdapter((LegalFormItem) payload);
                break;
            case 6:
                SelectPhoneCountryView selectPhoneCountryView = (SelectPhoneCountryView) view;
                selectPhoneCountryView.setAdapter((PhoneCountryItem) payload);
                break;
            case 7:
                SelectTariffView selectTariffView = (SelectTariffView) view;
                applyToTariffView(selectTariffView);
                break;
            case 8:
                SelectTariffView selectTariffView2 = (SelectTariffView) view;
                applyToTariffView(selectTariffView2);
                break;
            case 9:
                SelectTariffView selectTariffView3 = (SelectTariffView) view;
                applyToTariffView(selectTariffView3);
                break;
            case 10:
                SettingsView settingsView = (SettingsView) view;
                // Both settings branches run this same inner switch: kind 10 shows the logout
                // dialog, and kind 11 reaches updateNfcStatus with a String.
                switch (kind) {
                    case 10:
                        settingsView.showLogoutDialog((LogoutDialog) payload);
                        break;
                    default:
                        settingsView.updateNfcStatus((String) payload);
                        break;
                }
                break;
            case 11:
                SettingsView settingsView2 = (SettingsView) view;
                switch (kind) {
                    case 10:
                        settingsView2.showLogoutDialog((LogoutDialog) payload);
                        break;
                    default:
                        settingsView2.updateNfcStatus((String) payload);
                        break;
                }
                break;
            case 12:
                ListSelectorView listSelectorView = (ListSelectorView) view;
                listSelectorView.initDialog((ListSelectorDialogData) payload);
                break;
            case 13:
                SupportServiceView supportServiceView = (SupportServiceView) view;
                supportServiceView.loadUrl((String) payload);
                break;
            case 14:
                TariffsView tariffsView = (TariffsView) view;
                applyToTariffsView(tariffsView);
                break;
            case 15:
                TariffsView tariffsView2 = (TariffsView) view;
                applyToTariffsView(tariffsView2);
                break;
            case 16:
                TariffsView tariffsView3 = (TariffsView) view;
                applyToTariffsView(tariffsView3);
                break;
            case 17:
                TerminalListView terminalListView = (TerminalListView) view;
                applyToTerminalListView(terminalListView);
                break;
            case 18:
                TerminalListView terminalListView2 = (TerminalListView) view;
                applyToTerminalListView(terminalListView2);
                break;
            case 19:
                TerminalListView terminalListView3 = (TerminalListView) view;
                applyToTerminalListView(terminalListView3);
                break;
            case 20:
                TerminalListView terminalListView4 = (TerminalListView) view;
                applyToTerminalListView(terminalListView4);
                break;
            case 21:
                TerminalListView terminalListView5 = (TerminalListView) view;
                applyToTerminalListView(terminalListView5);
                break;
            default:
                TerminalListView terminalListView6 = (TerminalListView) view;
                applyToTerminalListView(terminalListView6);
                break;
        }
    }

    /**
     * Kind 0 for requestPermissions on the delivery method view; the (ScreenState, int) form gives
     * kind 18 for the terminal list view.
     */
    public MultiViewCommand(ScreenState screenState) {
        super("requestPermissions", SkipStrategy.class);
        this.kind = 0;
        this.payload = screenState;
    }

    /**
     * Kind 19 for TerminalListView.setAttentionTerminalsTransportSpannable.
     */
    public MultiViewCommand(SpannableString spannableString) {
        super("setAttentionTerminalsTransportSpannable", SkipStrategy.class);
        this.kind = 19;
        this.payload = spannableString;
    }

    /**
     * Kind 10 for SettingsView.showLogoutDialog.
     */
    public MultiViewCommand(LogoutDialog logoutDialog) {
        super("showLogoutDialog", SkipStrategy.class);
        this.kind = 10;
        this.payload = logoutDialog;
    }

    /**
     * Kind 22, handled by the terminal list helper's default branch; the int is unused.
     */
    public MultiViewCommand(LocationData locationData, int i) {
        super("updateMarkerCurrentLocation", SkipStrategy.class);
        this.kind = 22;
        this.payload = locationData;
    }

    /**
     * Kind 14 for TariffsView.showRegionSelectorDialog; the int is unused.
     */
    public MultiViewCommand(ListSelectorBottomDialog listSelectorBottomDialog, int i) {
        super("showRegionSelectorDialog", SkipStrategy.class);
        this.kind = 14;
        this.payload = listSelectorBottomDialog;
    }

    /**
     * Kind 21 for TerminalListView.showRegionSelectorDialog; the Object is unused.
     */
    public MultiViewCommand(ListSelectorBottomDialog listSelectorBottomDialog, Object obj) {
        super("showRegionSelectorDialog", SkipStrategy.class);
        this.kind = 21;
        this.payload = listSelectorBottomDialog;
    }

    /**
     * Kind 18 for TerminalListView.requestPermissions; the int is unused.
     */
    public MultiViewCommand(ScreenState screenState, int i) {
        super("requestPermissions", SkipStrategy.class);
        this.kind = 18;
        this.payload = screenState;
    }
}
