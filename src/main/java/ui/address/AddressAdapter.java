/*
 * Shows organization addresses in a RecyclerView whose list updates are diffed by
 * AddressDiffCallback. Each row shows one comma-joined address line, plus a toggle and background
 * that reflect the item's isSelected flag. Tapping a row hands its item to the
 * ChoiceSelectedHandler; the adapter does not change selection itself.
 */
package ui.address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.delivery.ChoiceSelectedHandler;
import app.storage.OrganizationAddress;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.R;

public final class AddressAdapter extends ListAdapter<OrganizationAddress, AddressViewHolder> {

    public static final AddressDiffCallback DIFF_CALLBACK = new AddressDiffCallback();

    public final ChoiceSelectedHandler listener;

    public AddressAdapter(ChoiceSelectedHandler listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_organization_address, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        OrganizationAddress organizationAddress = getItem(position);
        Intrinsics.checkNotNull(organizationAddress);

        View itemView = holder.itemView;
        boolean isSelected = organizationAddress.isSelected;
        // Background and toggle are set on every bind because holders are reused, otherwise a row
        // would keep the previous item's state.
        itemView.setBackground(isSelected ? holder.selectedBackground : holder.unselectedBackground);

        // zip, delivery variant, address, house
        String tvAddress = organizationAddress.zip +
                ", " +
                (organizationAddress.deliveryVariant != null ? organizationAddress.deliveryVariant.getName() : null) +
                ", " +
                organizationAddress.address +
                ", " +
                organizationAddress.house;

        // A null deliveryVariant appears as the text "null" in this line, since string
        // concatenation writes null that way.
        holder.addressView.setText(tvAddress);

        holder.selectionToggle.setChecked(isSelected);

        // The listener is replaced on each bind so the lambda captures the item now at this
        // position.
        holder.itemView.setOnClickListener(view -> listener.invoke(organizationAddress));
    }
}
