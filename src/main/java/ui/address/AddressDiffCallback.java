package ui.address;

import androidx.recyclerview.widget.DiffUtil;

import app.storage.OrganizationAddress;

import kotlin.jvm.internal.Intrinsics;

public final class AddressDiffCallback extends DiffUtil.ItemCallback<OrganizationAddress> {
    @Override
    public boolean areItemsTheSame(OrganizationAddress oldItem, OrganizationAddress newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Rows are matched by organizationId alone, so an edited address with the same id stays
        // the same row.
        return Intrinsics.areEqual(oldItem.organizationId, newItem.organizationId);
    }

    @Override
    public boolean areContentsTheSame(OrganizationAddress oldItem, OrganizationAddress newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The whole item is compared (its equals covers id, selection, zip, address and house),
        // so a change to any of them rebinds the row.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
