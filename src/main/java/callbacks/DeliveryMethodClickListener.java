/*
 * Handles clicks on the delivery-method screen. The action code set at construction picks one of
 * four behaviours: 0 opens the pickup-point list, 1 shows the new-address form instead of the
 * saved-address list, 2 checks and submits a pickup order, and any other code checks and submits a
 * courier order. Each branch gets the presenter from the fragment at click time and works through
 * its fields, its view state and its router. The submit branches check the recipient's names first
 * and then the delivery target. The first failed rule is shown as text through the router, and
 * createOrder is called only after every check passes.
 */
package callbacks;

import android.view.View;

import app.storage.OrganizationAddress;

import com.orhanobut.hawk.Hawk;


import app.delivery.DeliverySwitchMaps;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.text.StringsKt;

import app.ui.fragment.Router;

import pickup.PickupPointListData;

import ru.pelralin.troika.R;
import ru.pelralin.troika.core.schemas.models.DeliveryVariant;
import ru.pelralin.troika.sdk.features.delivery.data.model.enumeration.DeliveryType;
import ru.pelralin.troika.sdk.features.delivery.domain.models.DeliveryVariantData;
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams;
import ru.pelralin.troika.sdk.features.order.domain.models.OrderDeliveryInfoParams;
import ru.pelralin.troika.ui.selectDeliveryMethod.SelectDeliveryMethodFragment;
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodView;
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodViewPresenter;

public final class DeliveryMethodClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Every value other than 0, 1 and 2 goes to the courier branch,
     * so one class can serve several buttons.
     */
    public final int action;
    public final SelectDeliveryMethodFragment fragment;

    public DeliveryMethodClickListener(SelectDeliveryMethodFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectDeliveryMethodViewPresenter presenter;
        int i = this.action;
        SelectDeliveryMethodFragment fragment = this.fragment;
        switch (i) {
            case 0:
                presenter = fragment.getPresenter();
                ((SelectDeliveryMethodView) presenter.getViewState()).showPickupPointListDialog(new PickupPointListData(presenter.pickupPoints));
                return;
            case 1:
                // Showing the form and hiding the saved addresses together leaves only one address
                // source on screen.
                presenter = fragment.getPresenter();
                ((SelectDeliveryMethodView) presenter.getViewState()).showNewAddressForm(true);
                ((SelectDeliveryMethodView) presenter.getViewState()).showSavedAddresses(false);
                return;
            case 2:
                presenter = fragment.getPresenter();
                ((SelectDeliveryMethodView) presenter.getViewState()).hideKeyboard();
                // The names are taken from a build of the presenter's delivery-info builder, which
                // the name text watchers fill, and not read straight from the input fields.
                OrderDeliveryInfoParams params = presenter.getDeliveryInfoBuilder().build();
                String firstName = params.getFirstName();
                String lastName = params.getLastName();
                DeliveryVariantData deliveryVariantData = presenter.selectedPickupVariant;
                // The checks run in a fixed order: first name, then last name, then pickup point.
                // Each failure returns at once, so with a blank first name and no pickup point
                // selected, only the first-name hint is shown.
                boolean firstNameBlank = StringsKt.isBlank(firstName);
                Router router = presenter.router;
                if (firstNameBlank) {
                    router.showText(presenter.getContext().getString(R.string.hint_enter_first_name));
                    return;
                } else if (StringsKt.isBlank(lastName)) {
                    router.showText(presenter.getContext().getString(R.string.hint_enter_last_name));
                    return;
                } else if (deliveryVariantData == null) {
                    router.showText(presenter.getContext().getString(R.string.error_select_pickup_point));
                    return;
                } else {
                    // The same names go both on the order and inside the PICKUP delivery info,
                    // which also carries the selected pickup variant.
                    CreateOrderParams.Builder orderBuilder = presenter.orderParamsBuilder();
                    orderBuilder.firstName(firstName);
                    orderBuilder.lastName(lastName);
                    orderBuilder.deliveryInfo(new OrderDeliveryInfoParams.Builder().type(DeliveryType.PICKUP).deliveryPickupVariant(deliveryVariantData).firstName(firstName).lastName(lastName).build());
                    // This is reached only after the order builder has its names and pickup
                    // delivery info set.
                    presenter.createOrder();
                    return;
                }
            default:
                presenter = fragment.getPresenter();
                ((SelectDeliveryMethodView) presenter.getViewState()).hideKeyboard();
                OrderDeliveryInfoParams params2 = presenter.getDeliveryInfoBuilder().build();
                // The courier branch starts with the same first-name and last-name checks as the
                // pickup branch, in the same order.
                boolean courierFirstNameBlank = StringsKt.isBlank(params2.getFirstName());
                Router router2 = presenter.router;
                if (courierFirstNameBlank) {
                    router2.showText(presenter.getContext().getString(R.string.hint_enter_first_name));
                    return;
                } else if (StringsKt.isBlank(params2.getLastName())) {
                    router2.showText(presenter.getContext().getString(R.string.hint_enter_last_name));
                    return;
                } else {
                    // Case 1 reads newAddress and case 2 reads savedAddress. Any other mode skips
                    // the address checks, and this method sets no delivery info for it.
                    int[] switchMap = DeliverySwitchMaps.$SwitchMap$app$delivery$DeliveryChoiceMode;
                    // Validate the address used by the chosen courier mode
                    switch (switchMap[presenter.deliveryChoiceMode.ordinal()]) {
                        case 1:
                            DeliveryVariant deliveryVariant = presenter.newAddress.deliveryVariant;
                            String id;
                            // A city counts as chosen only if it has a variant whose id is
                            // non-null and not blank. The checks then run in order: street
                            // address, zip, house. The zip must not be blank and must have at
                            // least six characters, so "12345" fails and "123456" passes.
                            if (deliveryVariant == null || (id = deliveryVariant.getId()) == null || StringsKt.isBlank(id)) {
                                router2.showText(presenter.getContext().getString(R.string.error_select_delivery_city));
                                return;
                            } else if (StringsKt.isBlank(presenter.newAddress.address)) {
                                router2.showText(presenter.getContext().getString(R.string.error_select_delivery_address));
                                return;
                            } else if (StringsKt.isBlank(presenter.newAddress.zip) || presenter.newAddress.zip.length() < 6) {
                                router2.showText(presenter.getContext().getString(R.string.error_select_delivery_zip));
                                return;
                            } else if (StringsKt.isBlank(presenter.newAddress.house)) {
                                router2.showText(presenter.getContext().getString(R.string.error_select_delivery_house));
                                return;
                            }
                            break;
                        case 2:
                            DeliveryVariant deliveryVariant2 = presenter.savedAddress.deliveryVariant;
                            String id2;
                            // The saved address is held to the same rules, in the same order, as
                            // the new address.
                            if (deliveryVariant2 == null || (id2 = deliveryVariant2.getId()) == null || StringsKt.isBlank(id2)) {
                                router2.showText(presenter.getContext().getString(R.string.error_select_delivery_city));
                                return;
                            } else if (StringsKt.isBlank(presenter.savedAddress.address)) {
                                router2.showText(presenter.getContext().getString(R.string.error_select_delivery_address));
                                return;
                            } else if (StringsKt.isBlank(presenter.savedAddress.zip) || presenter.savedAddress.zip.length() < 6) {
                                router2.showText(presenter.getContext().getString(R.string.error_select_delivery_zip));
                                return;
                            } else if (StringsKt.isBlank(presenter.savedAddress.house)) {
                                router2.showText(presenter.getContext().getString(R.string.error_select_delivery_house));
                                return;
                            }
                            break;
                        default:
                            break;
                    }
                    // When the save flag is set, newAddress gets a random UUID as its
                    // organizationId. It is then added to the Hawk list under
                    // delivery_organization_addresses, which starts as an empty list if the key is
                    // absent, and the checkbox is cleared. ensureInitialized runs before each Hawk
                    // access. This step always uses newAddress, whatever the current mode.
                    if (presenter.saveNewAddress) {
                        presenter.getStorage().ensureInitialized();
                        ArrayList addresses = Hawk.get("delivery_organization_addresses", new ArrayList());
                        String uuid = UUID.randomUUID().toString();
                        // If the stored list is null, nothing is added, but put still writes that
                        // null back.
                        if (addresses != null) {
                            OrganizationAddress organizationAddress = presenter.newAddress;
                            // The presenter's own newAddress object is changed and stored, so it
                            // keeps the generated id afterwards.
                            organizationAddress.organizationId = uuid;
                            addresses.add(organizationAddress);
                        }
                        presenter.getStorage().ensureInitialized();
                        Hawk.put("delivery_organization_addresses", addresses);
                        ((SelectDeliveryMethodView) presenter.getViewState()).setCheckedSaveOrganizationAddressCheckbox(false);
                    }
                    // The names are read again from a new build and copied onto the order builder
                    // before the delivery info is attached.
                    OrderDeliveryInfoParams params3 = presenter.getDeliveryInfoBuilder().build();
                    presenter.orderParamsBuilder().firstName(params3.getFirstName());
                    presenter.orderParamsBuilder().lastName(params3.getLastName());
                    switch (switchMap[presenter.deliveryChoiceMode.ordinal()]) {
                        case 1:
                            OrganizationAddress organizationAddress2 = presenter.newAddress;
                            CreateOrderParams.Builder orderBuilder2 = presenter.orderParamsBuilder();
                            OrderDeliveryInfoParams.Builder deliveryInfoBuilder2 = new OrderDeliveryInfoParams.Builder().type(DeliveryType.COURIER).firstName(params3.getFirstName()).lastName(params3.getLastName());
                            DeliveryVariant deliveryVariant3 = organizationAddress2.deliveryVariant;
                            String variantId2;
                            if (deliveryVariant3 != null) {
                                variantId2 = deliveryVariant3.getId();
                            } else {
                                variantId2 = null;
                            }
                            // A missing variant is sent as an empty id. The checks above already
                            // reject a missing id in this mode, so here the fallback only keeps
                            // null out of the builder.
                            orderBuilder2.deliveryInfo(deliveryInfoBuilder2.deliveryVariantId(variantId2 != null ? variantId2 : "").postAddressZip(organizationAddress2.zip).postAddressStreet(organizationAddress2.address).postAddressHouse(organizationAddress2.house).build());
                            break;
                        case 2:
                            OrganizationAddress organizationAddress3 = presenter.savedAddress;
                            CreateOrderParams.Builder orderBuilder3 = presenter.orderParamsBuilder();
                            OrderDeliveryInfoParams.Builder deliveryInfoBuilder3 = new OrderDeliveryInfoParams.Builder().type(DeliveryType.COURIER).firstName(params3.getFirstName()).lastName(params3.getLastName());
                            DeliveryVariant deliveryVariant4 = organizationAddress3.deliveryVariant;
                            String variantId;
                            if (deliveryVariant4 != null) {
                                variantId = deliveryVariant4.getId();
                            } else {
                                variantId = null;
                            }
                            orderBuilder3.deliveryInfo(deliveryInfoBuilder3.deliveryVariantId(variantId != null ? variantId : "").postAddressZip(organizationAddress3.zip).postAddressStreet(organizationAddress3.address).postAddressHouse(organizationAddress3.house).build());
                            break;
                        default:
                            break;
                    }
                    // Called for every mode once the name checks pass, including modes that match
                    // neither address case.
                    presenter.createOrder();
                    return;
                }
        }
    }
}
