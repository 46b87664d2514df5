/*
 * Packs one argument for any of thirty view methods, spread across many screens, into a single
 * Moxy command. Each constructor stores the value and a numeric id, then passes the view method's
 * name as the tag and SkipStrategy to the base class. When Moxy applies the command, apply
 * switches on the id, casts both the view and the value to the types that id expects, and makes
 * the call. The three applyTo helpers repeat that dispatch for subsets of ids, for callers that
 * already hold a typed MainView, OrdersView or PaymentView.
 */
package app.activity;

import android.text.SpannableString;

import androidx.paging.PagingData;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import app.cardtype.CardItemSelection;
import app.dialog.DefaultDialogData;
import app.presenter.LoginMarker;
import app.legalform.LegalForm;
import app.tariff.TariffDetails;
import app.ui.permissions.ScreenState;
import zenvavan.CardNumberAdapter;
import zenvavan.ZenvaVanAdapter;
import ui.address.AddressAdapter;
import ui.orderprocessed.adapters.InvoiceAdapter;
import ui.orderprocessed.adapters.OrderItemsAdapter;
import payment2.PaymentMethodAdapter;

import ru.pelralin.troika.core.schemas.models.CardAvailableService;
import ru.pelralin.troika.core.schemas.models.Country;
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData;
import ru.pelralin.troika.ui.activity.ActivityView;
import ru.pelralin.troika.ui.auth.mvp.LoginConfirmView;
import ru.pelralin.troika.ui.auth.mvp.LoginView;
import ru.pelralin.troika.ui.enterOrganizationInfo.mvp.EnterOrganizationInfoView;
import ru.pelralin.troika.ui.help.mvp.HelpView;
import ru.pelralin.troika.ui.main.dialogs.record.mvp.JaldaTorView;
import ru.pelralin.troika.ui.main.mvp.MainView;
import ru.pelralin.troika.ui.notifications.mvp.NotificationsView;
import ru.pelralin.troika.ui.orderProcessed.mvp.OrderProcessedView;
import ru.pelralin.troika.ui.orders.dialogs.readCard.ReadCardDialog;
import ru.pelralin.troika.ui.orders.mvp.OrdersView;
import ru.pelralin.troika.ui.organizationList.mvp.OrganizationListView;
import ru.pelralin.troika.ui.payment.mvp.PaymentView;
import ru.pelralin.troika.ui.paymentCompleted.mvp.PaymentCompletedView;
import ru.pelralin.troika.ui.paymentMethod.mvp.PaymentMethodView;
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodView;
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog;

// Extra constructor parameters (altToken) only select the overload for commands that share a value type.
public final class AdapterViewCommand extends ViewCommand {
    /**
     * Set once by a constructor to a value from 0 to 29. It selects the branch both in apply and
     * in the applyTo helpers; 29 has no case label and is reached only through a default branch.
     */
    public final int commandId;
    /**
     * Stored as Object and cast back at dispatch time. Each constructor's parameter type matches
     * the cast its id receives, so a constructor and its switch case must be changed together.
     */
    public final Object value;

    @Override
    public final void apply(MvpView view) {
        // The view cast throws ClassCastException if Moxy passes in a view of another interface. A
        // command must therefore only be applied to the view state of the screen its id targets.
        switch (this.commandId) {
            case 0:
                ((ActivityView) view).requestPermissions((ScreenState) this.value);
                break;
            case 1:
                ((LoginConfirmView) view).setSmsCode((char[]) this.value);
                break;
            case 2:
                ((LoginConfirmView) view).setTextMessageAuthCodeSentToNumber((String) this.value);
                break;
            case 3:
                ((LoginView) view).requestPermissions((ScreenState) this.value);
                break;
            case 4:
                ((LoginView) view).setPhoneCountry((Country) this.value);
                break;
            case 5:
                ((EnterOrganizationInfoView) view).setLegalForm((LegalForm) this.value);
                break;
            case 6:
                ((EnterOrganizationInfoView) view).updateOrganizationsListAutoComplete((List) this.value);
                break;
            case 7:
                ((HelpView) view).updateHelpAdapterItems((List) this.value);
                break;
            case 8:
                ((JaldaTorView) view).setYouCanContactSupportSpannable((SpannableString) this.value);
                break;
            case 9:
                ((MainView) view).onErrorExceptionRecordedTicket((Throwable) this.value);
                break;
            case 10:
                ((MainView) view).showDefaultDialog((DefaultDialogData) this.value);
                break;
            case 11:
                ((MainView) view).showRegionSelectorDialog((ListSelectorBottomDialog) this.value);
                break;
            case 12:
                ((MainView) view).showReturnTicketDialog((CardAvailableService) this.value);
                break;
            case 13:
                ((MainView) view).showTariffDetails((TariffDetails) this.value);
                break;
            case 14:
                ((NotificationsView) view).updateNotificationAdapterItems((PagingData) this.value);
                break;
            case 15:
                ((OrderProcessedView) view).attachCardsOrderItemsAdapter((OrderItemsAdapter) this.value);
                break;
            case 16:
                ((OrderProcessedView) view).attachInvoiceOrderItemsAdapter((InvoiceAdapter) this.value);
                break;
            case 17:
                ((OrdersView) view).attachCardsNumberSearchAdapter((CardNumberAdapter) this.value);
                break;
            case 18:
                ((OrdersView) view).attachZenvaVanAdapter((ZenvaVanAdapter) this.value);
                break;
            case 19:
                ((OrdersView) view).deleteAllCardNumberChips((List) this.value);
                break;
            case 20:
                ((OrdersView) view).setCardListCountTitle((SpannableString) this.value);
                break;
            case 21:
                ((OrdersView) view).showReadCardDialog((ReadCardDialog) this.value);
                break;
            case 22:
                ((OrdersView) view).showSelectCardTypeDialog((CardItemSelection) this.value);
                break;
            case 23:
                ((OrganizationListView) view).updateOrganizationListItems((ArrayList) this.value);
                break;
            case 24:
                ((PaymentView) view).setAutoCompleteAdapter((List) this.value);
                break;
            case 25:
                ((PaymentView) view).showReadCardDialog((ReadCardDialog) this.value);
                break;
            case 26:
                ((PaymentView) view).showSelectedTariff((CardTariffData) this.value);
                break;
            case 27:
                ((PaymentCompletedView) view).setWriteDownPurchasedTicket((SpannableString) this.value);
                break;
            case 28:
                ((PaymentMethodView) view).setAdapter((PaymentMethodAdapter) this.value);
                break;
            // Any id without a case label lands here. Id 29, from the AddressAdapter constructor,
            // is the only one that does.
            default:
                ((SelectDeliveryMethodView) view).attachDeliveryOrganizationAddressesAdapter((AddressAdapter) this.value);
                break;
        }
    }

    /**
     * Id 0 sends a permissions request to ActivityView; the overload with an extra int builds the
     * LoginView variant.
     */
    public AdapterViewCommand(ScreenState value) {
        super("requestPermissions", SkipStrategy.class);
        this.value = value;
        this.commandId = 0;
    }

    /**
     * Id 1: the SMS code travels as a char array and reaches the view unchanged.
     */
    public AdapterViewCommand(char[] value) {
        super("setSmsCode", SkipStrategy.class);
        this.value = value;
        this.commandId = 1;
    }

    /**
     * Id 2: the lone String overload, so any String argument becomes a text-message notice for the
     * confirmation screen.
     */
    public AdapterViewCommand(String value) {
        super("setTextMessageAuthCodeSentToNumber", SkipStrategy.class);
        this.value = value;
        this.commandId = 2;
    }

    /**
     * Id 3 has the same tag and value type as id 0 but dispatches to LoginView. The int only
     * selects this overload and is discarded.
     */
    public AdapterViewCommand(ScreenState value, int altToken) {
        super("requestPermissions", SkipStrategy.class);
        this.value = value;
        this.commandId = 3;
    }

    /**
     * Id 4: phone country for the login screen.
     */
    public AdapterViewCommand(Country value) {
        super("setPhoneCountry", SkipStrategy.class);
        this.value = value;
        this.commandId = 4;
    }

    /**
     * Id 5: legal form for the organization-info screen.
     */
    public AdapterViewCommand(LegalForm value) {
        super("setLegalForm", SkipStrategy.class);
        this.value = value;
        this.commandId = 5;
    }

    /**
     * A single List argument always yields id 6. The other List-carrying ids (7, 19 and 24) are
     * reached only through the two-argument overloads.
     */
    public AdapterViewCommand(List value) {
        super("updateOrganizationsListAutoComplete", SkipStrategy.class);
        this.value = value;
        this.commandId = 6;
    }

    /**
     * Ids 9 to 12 have explicit cases, and every other id falls to showTariffDetails with value
     * cast to TariffDetails. Call this only for ids 9 to 13; an id meant for another view would
     * throw on that cast.
     */
    public final void applyToMainView(MainView mainView) {
        switch (this.commandId) {
            case 9:
                mainView.onErrorExceptionRecordedTicket((Throwable) this.value);
                break;
            case 10:
                mainView.showDefaultDialog((DefaultDialogData) this.value);
                break;
            case 11:
                mainView.showRegionSelectorDialog((ListSelectorBottomDialog) this.value);
                break;
            case 12:
                mainView.showReturnTicketDialog((CardAvailableService) this.value);
                break;
            default:
                mainView.showTariffDetails((TariffDetails) this.value);
                break;
        }
    }

    /**
     * Ids 17 to 21 have explicit cases, and the default serves id 22 by casting value to
     * CardItemSelection. Callers must keep the id within 17 to 22.
     */
    public final void applyToOrdersView(OrdersView ordersView) {
        int i = this.commandId;
        switch (i) {
            case 17:
                ordersView.attachCardsNumberSearchAdapter((CardNumberAdapter) this.value);
                return;
            case 18:
                ordersView.attachZenvaVanAdapter((ZenvaVanAdapter) this.value);
                return;
            case 19:
                ordersView.deleteAllCardNumberChips((List) this.value);
                return;
            case 20:
                ordersView.setCardListCountTitle((SpannableString) this.value);
                return;
            case 21:
                ordersView.showReadCardDialog((ReadCardDialog) this.value);
                return;
            default:
                ordersView.showSelectCardTypeDialog((CardItemSelection) this.value);
                return;
        }
    }

    /**
     * Ids 24 and 25 are matched explicitly, and id 26 takes the default. Any other id would fail
     * the CardTariffData cast.
     */
    public final void applyToPaymentView(PaymentView paymentView) {
        int i = this.commandId;
        switch (i) {
            case 24:
                paymentView.setAutoCompleteAdapter((List) this.value);
                return;
            case 25:
                paymentView.showReadCardDialog((ReadCardDialog) this.value);
                return;
            default:
                paymentView.showSelectedTariff((CardTariffData) this.value);
                return;
        }
    }

    /**
     * Overloads resolve on the static type. An argument declared as ArrayList picks this more
     * specific overload and gets id 23, while an ArrayList held in a List-typed variable gets id 6
     * instead.
     */
    public AdapterViewCommand(ArrayList value) {
        super("updateOrganizationListItems", SkipStrategy.class);
        this.value = value;
        this.commandId = 23;
    }

    /**
     * Id 14: paged notification items.
     */
    public AdapterViewCommand(PagingData value) {
        super("updateNotificationAdapterItems", SkipStrategy.class);
        this.value = value;
        this.commandId = 14;
    }

    /**
     * Id 15: the order-items adapter for the order-processed screen.
     */
    public AdapterViewCommand(OrderItemsAdapter value) {
        super("attachCardsOrderItemsAdapter", SkipStrategy.class);
        this.value = value;
        this.commandId = 15;
    }

    /**
     * Id 16: the invoice adapter for the same screen.
     */
    public AdapterViewCommand(InvoiceAdapter value) {
        super("attachInvoiceOrderItemsAdapter", SkipStrategy.class);
        this.value = value;
        this.commandId = 16;
    }

    /**
     * Id 19. A null second argument resolves to the more specific LoginMarker overload and gives
     * id 24. Reaching this one needs a second argument whose static type is not LoginMarker.
     */
    public AdapterViewCommand(List value, Object altToken) {
        super("deleteAllCardNumberChips", SkipStrategy.class);
        this.value = value;
        this.commandId = 19;
    }

    /**
     * Id 17: the card-number search adapter for OrdersView.
     */
    public AdapterViewCommand(CardNumberAdapter value) {
        super("attachCardsNumberSearchAdapter", SkipStrategy.class);
        this.value = value;
        this.commandId = 17;
    }

    /**
     * Id 21 shows the dialog on OrdersView. The int-taking overload below sends the same dialog
     * type to PaymentView.
     */
    public AdapterViewCommand(ReadCardDialog value) {
        super("showReadCardDialog", SkipStrategy.class);
        this.value = value;
        this.commandId = 21;
    }

    /**
     * Id 22: reached in applyToOrdersView through its default branch.
     */
    public AdapterViewCommand(CardItemSelection value) {
        super("showSelectCardTypeDialog", SkipStrategy.class);
        this.value = value;
        this.commandId = 22;
    }

    /**
     * Id 25 has the same tag as id 21 but targets PaymentView. The int argument is discarded.
     */
    public AdapterViewCommand(ReadCardDialog value, int altToken) {
        super("showReadCardDialog", SkipStrategy.class);
        this.value = value;
        this.commandId = 25;
    }

    /**
     * Id 18: the adapter for OrdersView.
     */
    public AdapterViewCommand(ZenvaVanAdapter value) {
        super("attachZenvaVanAdapter", SkipStrategy.class);
        this.value = value;
        this.commandId = 18;
    }

    /**
     * Id 24: the autocomplete list for PaymentView. The LoginMarker argument only selects the
     * overload.
     */
    public AdapterViewCommand(List value, LoginMarker altToken) {
        super("setAutoCompleteAdapter", SkipStrategy.class);
        this.value = value;
        this.commandId = 24;
    }

    /**
     * Id 26: the chosen tariff for PaymentView.
     */
    public AdapterViewCommand(CardTariffData value) {
        super("showSelectedTariff", SkipStrategy.class);
        this.value = value;
        this.commandId = 26;
    }

    /**
     * Id 29 has no case label, so apply reaches it through its default branch.
     */
    public AdapterViewCommand(AddressAdapter value) {
        super("attachDeliveryOrganizationAddressesAdapter", SkipStrategy.class);
        this.value = value;
        this.commandId = 29;
    }

    /**
     * Id 27. A null second argument fits only this overload, because the int one cannot take null,
     * so it also yields id 27.
     */
    public AdapterViewCommand(SpannableString value, Object altToken) {
        super("setWriteDownPurchasedTicket", SkipStrategy.class);
        this.value = value;
        this.commandId = 27;
    }

    /**
     * Id 20: the card-list count title for OrdersView.
     */
    public AdapterViewCommand(SpannableString value, int altToken) {
        super("setCardListCountTitle", SkipStrategy.class);
        this.value = value;
        this.commandId = 20;
    }

    /**
     * With no second argument a SpannableString yields id 8, for JaldaTorView.
     */
    public AdapterViewCommand(SpannableString value) {
        super("setYouCanContactSupportSpannable", SkipStrategy.class);
        this.value = value;
        this.commandId = 8;
    }

    /**
     * Id 7: help items. The int only separates this overload from the other List ones.
     */
    public AdapterViewCommand(List value, int altToken) {
        super("updateHelpAdapterItems", SkipStrategy.class);
        this.value = value;
        this.commandId = 7;
    }

    /**
     * Id 28. The tag is the bare method name "setAdapter", which PaymentMethodView receives.
     */
    public AdapterViewCommand(PaymentMethodAdapter value) {
        super("setAdapter", SkipStrategy.class);
        this.value = value;
        this.commandId = 28;
    }

    /**
     * Id 13: reached in applyToMainView through its default branch.
     */
    public AdapterViewCommand(TariffDetails value) {
        super("showTariffDetails", SkipStrategy.class);
        this.value = value;
        this.commandId = 13;
    }

    /**
     * Id 9: any Throwable, passed to MainView's error callback.
     */
    public AdapterViewCommand(Throwable value) {
        super("onErrorExceptionRecordedTicket", SkipStrategy.class);
        this.value = value;
        this.commandId = 9;
    }

    /**
     * Id 11: a prepared bottom dialog for region selection.
     */
    public AdapterViewCommand(ListSelectorBottomDialog value) {
        super("showRegionSelectorDialog", SkipStrategy.class);
        this.value = value;
        this.commandId = 11;
    }

    /**
     * Id 10: data for MainView's default dialog.
     */
    public AdapterViewCommand(DefaultDialogData value) {
        super("showDefaultDialog", SkipStrategy.class);
        this.value = value;
        this.commandId = 10;
    }

    /**
     * Id 12: the service shown in the return-ticket dialog.
     */
    public AdapterViewCommand(CardAvailableService value) {
        super("showReturnTicketDialog", SkipStrategy.class);
        this.value = value;
        this.commandId = 12;
    }
}
