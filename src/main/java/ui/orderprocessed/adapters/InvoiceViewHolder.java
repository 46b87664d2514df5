/*
 * Caches the text views of one invoice row for InvoiceAdapter. The invoice number view comes from
 * the row itself, while the four title and value views come from the nested includedInvoiceData
 * layout. Each lookup is null-checked, so a layout missing an id fails at construction, not at
 * bind time.
 */
package ui.orderprocessed.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.R;

public final class InvoiceViewHolder extends RecyclerView.ViewHolder {
    public final TextView invoiceNumberView;
    public final TextView subTitleValueView;
    public final TextView subTitleView;
    public final TextView titleValueView;
    public final TextView titleView;

    public InvoiceViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.includedInvoiceData);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // The cast requires includedInvoiceData to be a ConstraintLayout. The four lookups below
        // search only inside it, so only views under it can match those ids.
        View invoiceDataLayout = (ConstraintLayout) findViewById;
        // The number view is searched for in the whole row, not in the included layout.
        View findViewById2 = view.findViewById(R.id.tvInvoiceNumber);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.invoiceNumberView = (TextView) findViewById2;
        View findViewById3 = invoiceDataLayout.findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.titleView = (TextView) findViewById3;
        View findViewById4 = invoiceDataLayout.findViewById(R.id.tvTitleValue);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.titleValueView = (TextView) findViewById4;
        View findViewById5 = invoiceDataLayout.findViewById(R.id.tvSubTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.subTitleView = (TextView) findViewById5;
        View findViewById6 = invoiceDataLayout.findViewById(R.id.tvSubTitleValue);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.subTitleValueView = (TextView) findViewById6;
    }
}
