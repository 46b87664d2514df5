package payment2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.a_2;

import i3.b0_2;

import payment.PaymentMethodClickHandler;

import ru.pelralin.troika.R;

import v7.l_2;

public final class PaymentMethodAdapter extends ListAdapter {
    /**
     * One callback instance with no state is shared by every adapter.
     */
    public static final PaymentMethodDiffCallback DIFF_CALLBACK = new PaymentMethodDiffCallback();
    public final l_2 callback;

    public PaymentMethodAdapter(final PaymentMethodClickHandler callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final PaymentMethodViewHolder holder = (PaymentMethodViewHolder) viewHolder;
        b0_2.g(holder, "holder");
        // getItem reads from the list last submitted to this ListAdapter.
        final PaymentMethod item = (PaymentMethod) this.getItem(position);
        holder.iconView.setImageResource(item.getIcon());
        holder.nameView.setText(holder.itemView.getContext().getString(item.getNameValue()));
        // The listener is set again on every bind, so a recycled row never keeps the previous
        // item's click target.
        holder.itemView.setOnClickListener(new a_2(15, this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        b0_2.g(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // so the row's layout params resolve.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_payment_method, viewGroup, false);
        b0_2.f(inflate, "inflate(...)");
        return new PaymentMethodViewHolder(inflate);
    }
}
