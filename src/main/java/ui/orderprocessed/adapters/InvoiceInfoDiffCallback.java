/*
 * Tells DiffUtil how the invoice list changes. Rows with the same invoice number are the same
 * item, and a row is rebound only when the two items are not equal as whole objects.
 */
package ui.orderprocessed.adapters;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.sdk.features.order.domain.models.OrderInvoiceInfoData;

public final class InvoiceInfoDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object realOldItem, Object realNewItem) {
        OrderInvoiceInfoData oldItem = (OrderInvoiceInfoData) realOldItem;
        OrderInvoiceInfoData newItem = (OrderInvoiceInfoData) realNewItem;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Compares the whole items through equals, so a change in any field compared there, such
        // as the amount, triggers a rebind.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object realOldItem, Object realNewItem) {
        OrderInvoiceInfoData oldItem = (OrderInvoiceInfoData) realOldItem;
        OrderInvoiceInfoData newItem = (OrderInvoiceInfoData) realNewItem;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two invoices that both have a null number count as the same item, since areEqual treats
        // two nulls as equal.
        return Intrinsics.areEqual(oldItem.getNumber(), newItem.getNumber());
    }
}
