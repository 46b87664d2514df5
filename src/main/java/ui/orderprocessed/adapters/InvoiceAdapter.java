/*
 * Shows invoices in a RecyclerView, one row per OrderInvoiceInfoData, with list updates diffed by
 * the shared InvoiceInfoDiffCallback. onCreateViewHolder inflates each row and wraps it in an
 * InvoiceViewHolder. onBindViewHolder then fills that holder's five text views from the item at
 * the bound position.
 */
package ui.orderprocessed.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.card.FormatUtils;

import ru.pelralin.troika.R;
import ru.pelralin.troika.sdk.features.order.domain.models.OrderInvoiceInfoData;

public final class InvoiceAdapter extends ListAdapter {
    /**
     * A single static callback instance is shared by every InvoiceAdapter.
     */
    public static final InvoiceInfoDiffCallback diffCallback = new InvoiceInfoDiffCallback();

    public InvoiceAdapter() {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder realHolder, int position) {
        // The cast relies on onCreateViewHolder, which only ever creates InvoiceViewHolder.
        InvoiceViewHolder holder = (InvoiceViewHolder) realHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        OrderInvoiceInfoData invoiceInfoData = (OrderInvoiceInfoData) getItem(position);
        Context context = holder.itemView.getContext();

        String invoiceNumber = invoiceInfoData.getNumber();
        // A null number or description is shown as empty text, so the number mask still renders,
        // with a blank number.
        if (invoiceNumber == null) {
            invoiceNumber = "";
        }
        String invoiceNumberText = context.getString(R.string.invoice_number_mask, invoiceNumber);
        holder.invoiceNumberView.setText(invoiceNumberText);

        // The two labels come from fixed string resources; only the value views depend on the
        // item.
        String titleText = context.getString(R.string.title_invoice_description);
        holder.titleView.setText(titleText);
        String titleValueText = invoiceInfoData.getDescription();
        if (titleValueText == null) {
            titleValueText = "";
        }
        holder.titleValueView.setText(titleValueText);

        String subTitleText = context.getString(R.string.title_total);
        holder.subTitleView.setText(subTitleText);
        // The amount goes through FormatUtils.formatPrice first, and the result is inserted into
        // the price_mask resource.
        String subTitleValueText = context.getString(
                R.string.price_mask,
                FormatUtils.formatPrice(invoiceInfoData.getAmount())
        );
        holder.subTitleValueView.setText(subTitleValueText);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so its layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_invoice_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new InvoiceViewHolder(view);
    }
}
