package ui.enterorganization.listeners;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import runtime.Intrinsics;

import app.legalform.LegalForm;

import ru.pelralin.troika.core.schemas.models.DeliveryVariant;
import ru.pelralin.troika.core.schemas.models.TicketPageRecord;
import ru.pelralin.troika.databinding.DialogEnterCardNumberBinding;
import ru.pelralin.troika.databinding.FragmentEnterOrganizationInfoBinding;
import ru.pelralin.troika.databinding.FragmentSelectDeliveryMethodBinding;
import ru.pelralin.troika.sdk.features.organization.domain.models.CreateUserOrganizationParams;
import ru.pelralin.troika.sdk.features.organization.domain.models.OrganizationInfoData;
import ru.pelralin.troika.ui.enterOrganizationInfo.EnterOrganizationInfoFragment;
import ru.pelralin.troika.ui.enterOrganizationInfo.mvp.EnterOrganizationInfoView;
import ru.pelralin.troika.ui.enterOrganizationInfo.mvp.EnterOrganizationInfoViewPresenter;
import ru.pelralin.troika.ui.main.dialogs.EnterCardNumberDialog;
import ru.pelralin.troika.ui.selectDeliveryMethod.SelectDeliveryMethodFragment;
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodViewPresenter;

import app.auth.listeners.DialogTags;

/**
 * Item-click listener for three separate dropdowns. Kind fixes what first and second hold: for 0,
 * the organization fragment and its binding; for 1, the card-number dialog binding and the dialog;
 * otherwise, the delivery binding and its fragment. Any other pairing throws ClassCastException on
 * the first click.
 */
public final class OrganizationItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public OrganizationItemClickListener(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override 
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                final EnterOrganizationInfoFragment enterOrganizationInfoFragment = (EnterOrganizationInfoFragment) this.first;
                FragmentEnterOrganizationInfoBinding fragmentEnterOrganizationInfoBinding = (FragmentEnterOrganizationInfoBinding) this.second;
                DialogTags dialogTags = EnterOrganizationInfoFragment.dialogTags;
                Intrinsics.checkNotNullParameter(enterOrganizationInfoFragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentEnterOrganizationInfoBinding, "$this_with");
                // getActivity is used here, so a detached fragment only skips hiding the keyboard.
                Activity activityRequireActivity = enterOrganizationInfoFragment.getActivity();
                if (activityRequireActivity != null && activityRequireActivity.getCurrentFocus() != null) {
                    Object systemService = activityRequireActivity.getSystemService("input_method");
                    InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (inputMethodManager != null) {
                        View currentFocus = activityRequireActivity.getCurrentFocus();
                        Intrinsics.checkNotNull(currentFocus);
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
                // Focus leaves the VAT field before showVatNumber below writes into it.
                fragmentEnterOrganizationInfoBinding.vatNumberInput.clearFocus();
                final EnterOrganizationInfoViewPresenter presenter = enterOrganizationInfoFragment.getPresenter();
                Object itemAtPosition = adapterView.getItemAtPosition(position);
                // An item that is not OrganizationInfoData changes nothing in the presenter. The
                // keyboard and focus steps above have already run.
                OrganizationInfoData organizationInfoData = itemAtPosition instanceof OrganizationInfoData ? (OrganizationInfoData) itemAtPosition : null;
                if (organizationInfoData != null) {
                    String vatNumber = organizationInfoData.getVatNumber();
                    // The builder is filled first so that build() below reflects the picked
                    // organization. The view then shows values read back from the built params,
                    // not the raw item.
                    CreateUserOrganizationParams.Builder builder = presenter.paramsBuilder;
                    builder.vatNumber(vatNumber);
                    builder.name(organizationInfoData.getName());
                    builder.legalFormId(organizationInfoData.getLegalEntityTypeId());
                    // The same type id goes to both the builder and this LegalForm, so the two
                    // stay in step. Any earlier choice is replaced.
                    presenter.legalForm = new LegalForm(organizationInfoData.getLegalEntityTypeId(), organizationInfoData.getLegalEntityTypeName(), true);
                    CreateUserOrganizationParams params = builder.build();
                    ((EnterOrganizationInfoView) presenter.getViewState()).showVatNumber(params.getVatNumber());
                    ((EnterOrganizationInfoView) presenter.getViewState()).showOrganizationName(params.getName());
                    ((EnterOrganizationInfoView) presenter.getViewState()).showLegalForm(presenter.legalForm);
                }
                return;
            case 1:
                DialogEnterCardNumberBinding dialogEnterCardNumberBinding = (DialogEnterCardNumberBinding) this.first;
                EnterCardNumberDialog enterCardNumberDialog = (EnterCardNumberDialog) this.second;
                int dialogId = EnterCardNumberDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(dialogEnterCardNumberBinding, "$this_with");
                Intrinsics.checkNotNullParameter(enterCardNumberDialog, "this$0");
                Object itemAtPosition2 = adapterView.getItemAtPosition(position);
                TicketPageRecord ticketPageRecord = itemAtPosition2 instanceof TicketPageRecord ? (TicketPageRecord) itemAtPosition2 : null;
                // A non-record item or a null card number becomes an empty string, so the field is
                // cleared rather than left with old text.
                String cardnumber = ticketPageRecord != null ? ticketPageRecord.getCardnumber() : null;
                if (cardnumber == null) {
                    cardnumber = "";
                }
                dialogEnterCardNumberBinding.cardNumberInput.setText(cardnumber);
                Activity activityRequireActivity2 = enterCardNumberDialog.getActivity();
                if (activityRequireActivity2 != null && activityRequireActivity2.getCurrentFocus() != null) {
                    Object systemService2 = activityRequireActivity2.getSystemService("input_method");
                    InputMethodManager inputMethodManager2 = systemService2 instanceof InputMethodManager ? (InputMethodManager) systemService2 : null;
                    if (inputMethodManager2 != null) {
                        View currentFocus2 = activityRequireActivity2.getCurrentFocus();
                        Intrinsics.checkNotNull(currentFocus2);
                        inputMethodManager2.hideSoftInputFromWindow(currentFocus2.getWindowToken(), 0);
                    }
                }
                return;
            default:
                // This branch is reached for every kind other than 0 and 1.
                FragmentSelectDeliveryMethodBinding fragmentSelectDeliveryMethodBinding = (FragmentSelectDeliveryMethodBinding) this.first;
                SelectDeliveryMethodFragment selectDeliveryMethodFragment = (SelectDeliveryMethodFragment) this.second;
                DialogTags dialogTags2 = SelectDeliveryMethodFragment.dialogTags;
                Intrinsics.checkNotNullParameter(fragmentSelectDeliveryMethodBinding, "$this_with");
                Intrinsics.checkNotNullParameter(selectDeliveryMethodFragment, "this$0");
                Object itemAtPosition3 = adapterView.getItemAtPosition(position);
                // A non-DeliveryVariant item yields null, and that null is stored on deliveryData
                // below, dropping the previous choice.
                DeliveryVariant deliveryVariant = itemAtPosition3 instanceof DeliveryVariant ? (DeliveryVariant) itemAtPosition3 : null;
                String variantName = deliveryVariant != null ? deliveryVariant.getName() : null;
                if (variantName == null) {
                    variantName = "";
                }
                fragmentSelectDeliveryMethodBinding.deliveryMethodInput.setText(variantName);
                SelectDeliveryMethodViewPresenter deliveryPresenter = selectDeliveryMethodFragment.getPresenter();
                // The variant is stored before refresh and validate so both see the new selection.
                deliveryPresenter.deliveryData.deliveryVariant = deliveryVariant;
                deliveryPresenter.refresh();
                deliveryPresenter.validate();
                return;
        }
    }
}
