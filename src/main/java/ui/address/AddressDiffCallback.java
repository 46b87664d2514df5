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
        // Only id and selection are compared, so a change to zip, address or house alone does not
        // rebind the row.
        return Intrinsics.areEqual(oldItem.organizationId, newItem.organizationId) && oldItem.isSelected == newItem.isSelected;
    }
}
