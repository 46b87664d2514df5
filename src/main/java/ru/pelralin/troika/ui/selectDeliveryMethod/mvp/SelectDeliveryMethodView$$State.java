package ru.pelralin.troika.ui.selectDeliveryMethod.mvp;

import java.util.List;

import app.delivery.DeliveryMethodActionCommand;
import app.delivery.DeliveryMethodToggleCommand;
import app.delivery.SetNameCommand;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import pickup.PickupPointListData;
import ru.pelralin.troika.sdk.features.core.domain.model.LocationData;
import ru.pelralin.troika.sdk.features.delivery.domain.models.DeliveryVariantData;
import ui.address.AddressAdapter;

/** Hand-written stand-in for moxy-compiler's view state of SelectDeliveryMethodView; the tree's command classes carry their methods. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SelectDeliveryMethodView$$State extends MvpViewState<SelectDeliveryMethodView> implements SelectDeliveryMethodView {
    @Override
    public void hideKeyboard() {
        ViewCommand command = new DeliveryMethodActionCommand(1);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.hideKeyboard();
        viewCommands.afterApply(command);
    }

    @Override
    public void clearCourierDeliveryAddressInput() {
        ViewCommand command = new DeliveryMethodActionCommand(0);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.clearCourierDeliveryAddressInput();
        viewCommands.afterApply(command);
    }

    @Override
    public void setFirstName(String name) {
        ViewCommand command = new SetNameCommand(name, 0);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.setFirstName(name);
        viewCommands.afterApply(command);
    }

    @Override
    public void setLastName(String name) {
        ViewCommand command = new SetNameCommand(name, 1);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.setLastName(name);
        viewCommands.afterApply(command);
    }

    @Override
    public void setCheckedSaveOrganizationAddressCheckbox(boolean value) {
        ViewCommand command = new DeliveryMethodToggleCommand(value, 1);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.setCheckedSaveOrganizationAddressCheckbox(value);
        viewCommands.afterApply(command);
    }

    @Override
    public void setEnableSaveOrganizationAddressCheckbox(boolean value) {
        ViewCommand command = new DeliveryMethodToggleCommand(value, 2);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.setEnableSaveOrganizationAddressCheckbox(value);
        viewCommands.afterApply(command);
    }

    @Override
    public void showContinueCourierDeliveryButton(boolean value) {
        ViewCommand command = new DeliveryMethodToggleCommand(value, 3);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.showContinueCourierDeliveryButton(value);
        viewCommands.afterApply(command);
    }

    @Override
    public void showCourierContainer(boolean value) {
        ViewCommand command = new DeliveryMethodToggleCommand(value, 4);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.showCourierContainer(value);
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean value) {
        ViewCommand command = new DeliveryMethodToggleCommand(value, 5);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.showLoading(value);
        viewCommands.afterApply(command);
    }

    @Override
    public void showPickupContainer(boolean value) {
        ViewCommand command = new DeliveryMethodToggleCommand(value, 6);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.showPickupContainer(value);
        viewCommands.afterApply(command);
    }

    @Override
    public void showPickupListContainer(boolean value) {
        ViewCommand command = new DeliveryMethodToggleCommand(value, 7);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.showPickupListContainer(value);
        viewCommands.afterApply(command);
    }

    @Override
    public void showSelectedPickupPoint(boolean value) {
        ViewCommand command = new DeliveryMethodToggleCommand(value, 8);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.showSelectedPickupPoint(value);
        viewCommands.afterApply(command);
    }

    @Override
    public void setAvailableShowPickupPointList(boolean value) {
        ViewCommand command = new DeliveryMethodToggleCommand(value, 0);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.setAvailableShowPickupPointList(value);
        viewCommands.afterApply(command);
    }

    @Override
    public void setSelectedPickupPoint(DeliveryVariantData variant) {
        ViewCommand command = new SetSelectedPickupPointCommand(variant);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.setSelectedPickupPoint(variant);
        viewCommands.afterApply(command);
    }

    @Override
    public void showPickPointsMapMarkers(List<DeliveryVariantData> points) {
        ViewCommand command = new ShowPickPointsMapMarkersCommand(points);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.showPickPointsMapMarkers(points);
        viewCommands.afterApply(command);
    }

    @Override
    public void showPickupPointListDialog(PickupPointListData data) {
        ViewCommand command = new ShowPickupPointListDialogCommand(data);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.showPickupPointListDialog(data);
        viewCommands.afterApply(command);
    }

    @Override
    public void moveCameraTo(LocationData location, boolean animate, float zoom) {
        ViewCommand command = new MoveCameraToCommand(location, animate, zoom);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.moveCameraTo(location, animate, zoom);
        viewCommands.afterApply(command);
    }

    @Override
    public void updateMarkerCurrentLocation(LocationData location) {
        ViewCommand command = new app.delivery.MultiViewCommand(location);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.updateMarkerCurrentLocation(location);
        viewCommands.afterApply(command);
    }

    @Override
    public void requestPermissions(app.ui.permissions.ScreenState state) {
        ViewCommand command = new app.delivery.MultiViewCommand(state);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.requestPermissions(state);
        viewCommands.afterApply(command);
    }

    @Override
    public void showNewAddressForm(boolean show) {
        ViewCommand command = new ShowNewAddressFormCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.showNewAddressForm(show);
        viewCommands.afterApply(command);
    }

    @Override
    public void showSavedAddresses(boolean show) {
        ViewCommand command = new ShowSavedAddressesCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.showSavedAddresses(show);
        viewCommands.afterApply(command);
    }

    @Override
    public void attachDeliveryOrganizationAddressesAdapter(AddressAdapter adapter) {
        ViewCommand command = new AttachDeliveryOrganizationAddressesAdapterCommand(adapter);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.attachDeliveryOrganizationAddressesAdapter(adapter);
        viewCommands.afterApply(command);
    }

    @Override
    public void updateList() {
        ViewCommand command = new UpdateListCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.updateList();
        viewCommands.afterApply(command);
    }

    @Override
    public void setBusy(boolean busy) {
        ViewCommand command = new SetBusyCommand(busy);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.setBusy(busy);
        viewCommands.afterApply(command);
    }

    @Override
    public void setSearching(boolean searching) {
        ViewCommand command = new SetSearchingCommand(searching);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.setSearching(searching);
        viewCommands.afterApply(command);
    }

    @Override
    public void showDeliveryVariants(List<DeliveryVariantData> variants) {
        ViewCommand command = new ShowDeliveryVariantsCommand(variants);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectDeliveryMethodView view : views) view.showDeliveryVariants(variants);
        viewCommands.afterApply(command);
    }

    public class SetSelectedPickupPointCommand extends ViewCommand<SelectDeliveryMethodView> {
        public final DeliveryVariantData variant;
        SetSelectedPickupPointCommand(DeliveryVariantData variant) { super("setSelectedPickupPoint", AddToEndSingleStrategy.class); this.variant = variant; }
        @Override public void apply(SelectDeliveryMethodView view) { view.setSelectedPickupPoint(variant); }
    }

    public class ShowPickPointsMapMarkersCommand extends ViewCommand<SelectDeliveryMethodView> {
        public final List<DeliveryVariantData> points;
        ShowPickPointsMapMarkersCommand(List<DeliveryVariantData> points) { super("showPickPointsMapMarkers", AddToEndSingleStrategy.class); this.points = points; }
        @Override public void apply(SelectDeliveryMethodView view) { view.showPickPointsMapMarkers(points); }
    }

    public class ShowPickupPointListDialogCommand extends ViewCommand<SelectDeliveryMethodView> {
        public final PickupPointListData data;
        ShowPickupPointListDialogCommand(PickupPointListData data) { super("showPickupPointListDialog", SkipStrategy.class); this.data = data; }
        @Override public void apply(SelectDeliveryMethodView view) { view.showPickupPointListDialog(data); }
    }

    public class MoveCameraToCommand extends ViewCommand<SelectDeliveryMethodView> {
        public final LocationData location;
        public final boolean animate;
        public final float zoom;
        MoveCameraToCommand(LocationData location, boolean animate, float zoom) { super("moveCameraTo", SkipStrategy.class); this.location = location; this.animate = animate; this.zoom = zoom; }
        @Override public void apply(SelectDeliveryMethodView view) { view.moveCameraTo(location, animate, zoom); }
    }

    public class ShowNewAddressFormCommand extends ViewCommand<SelectDeliveryMethodView> {
        public final boolean show;
        ShowNewAddressFormCommand(boolean show) { super("showNewAddressForm", AddToEndSingleStrategy.class); this.show = show; }
        @Override public void apply(SelectDeliveryMethodView view) { view.showNewAddressForm(show); }
    }

    public class ShowSavedAddressesCommand extends ViewCommand<SelectDeliveryMethodView> {
        public final boolean show;
        ShowSavedAddressesCommand(boolean show) { super("showSavedAddresses", AddToEndSingleStrategy.class); this.show = show; }
        @Override public void apply(SelectDeliveryMethodView view) { view.showSavedAddresses(show); }
    }

    public class AttachDeliveryOrganizationAddressesAdapterCommand extends ViewCommand<SelectDeliveryMethodView> {
        public final AddressAdapter adapter;
        AttachDeliveryOrganizationAddressesAdapterCommand(AddressAdapter adapter) { super("attachDeliveryOrganizationAddressesAdapter", AddToEndSingleStrategy.class); this.adapter = adapter; }
        @Override public void apply(SelectDeliveryMethodView view) { view.attachDeliveryOrganizationAddressesAdapter(adapter); }
    }

    public class UpdateListCommand extends ViewCommand<SelectDeliveryMethodView> {
        UpdateListCommand() { super("updateList", SkipStrategy.class);  }
        @Override public void apply(SelectDeliveryMethodView view) { view.updateList(); }
    }

    public class SetBusyCommand extends ViewCommand<SelectDeliveryMethodView> {
        public final boolean busy;
        SetBusyCommand(boolean busy) { super("setBusy", AddToEndSingleStrategy.class); this.busy = busy; }
        @Override public void apply(SelectDeliveryMethodView view) { view.setBusy(busy); }
    }

    public class SetSearchingCommand extends ViewCommand<SelectDeliveryMethodView> {
        public final boolean searching;
        SetSearchingCommand(boolean searching) { super("setSearching", AddToEndSingleStrategy.class); this.searching = searching; }
        @Override public void apply(SelectDeliveryMethodView view) { view.setSearching(searching); }
    }

    public class ShowDeliveryVariantsCommand extends ViewCommand<SelectDeliveryMethodView> {
        public final List<DeliveryVariantData> variants;
        ShowDeliveryVariantsCommand(List<DeliveryVariantData> variants) { super("showDeliveryVariants", AddToEndSingleStrategy.class); this.variants = variants; }
        @Override public void apply(SelectDeliveryMethodView view) { view.showDeliveryVariants(variants); }
    }

}
