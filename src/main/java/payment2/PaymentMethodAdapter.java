/*
 * A RecyclerView list adapter for payment methods. Each holder inflates one row, and binding fills
 * the icon and the localized name from the enum constant and reports taps through the callback.
 * Rows come from whatever list is submitted to the base ListAdapter, and the shared static diff
 * callback drives updates.
 */
package payment2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import ru.pelralin.troika.R;


public final class PaymentMethodAdapter extends ListAdapter {
    public static final PaymentMethodDiffCallback DIFF_CALLBACK = new PaymentMethodDiffCallback();
    /**
     * Invoked with the tapped PaymentMethod, and its return value is discarded.
     */
    public final Function1 callback;

    public PaymentMethodAdapter(final Function1 callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The holder cast holds because onCreateViewHolder builds only this type. The item cast
        // assumes the submitted list holds only PaymentMethod values.
        final PaymentMethodViewHolder holder = (PaymentMethodViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        final PaymentMethod item = (PaymentMethod) this.getItem(position);
        holder.iconView.setImageResource(item.getIcon());
        // The name is resolved through the row's context, so it follows the current locale.
        holder.nameView.setText(holder.itemView.getContext().getString(item.getNameValue()));
        // Setting a new listener replaces the old one, so a recycled row reports the method bound
        // most recently.
        holder.itemView.setOnClickListener(v -> callback.invoke(item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is not attached yet, because RecyclerView adds it itself; the parent still
        // supplies the layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_payment_method, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new PaymentMethodViewHolder(inflate);
    }
}
