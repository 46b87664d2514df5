/*
 * List adapter showing saved card numbers, one CardNumber per row, each with a delete icon. The
 * diff callback matches rows by number, and the view holder caches the text and icon views.
 * Tapping delete passes the bound CardNumber to the handler given at construction.
 */
package zenvavan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cardnumber.CardNumber;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import orders.OrdersActionHandler;

import ru.pelralin.troika.R;

public final class CardNumberAdapter extends ListAdapter {
    /**
     * One callback is shared by every instance; it keeps no state.
     */
    public static final CardNumberDiffCallback DIFF_CALLBACK = new CardNumberDiffCallback();
    public final Function1 onDeleteCardClick;

    public CardNumberAdapter(OrdersActionHandler ordersActionHandler) {
        super(DIFF_CALLBACK);
        // The handler is stored as a Function1, and its invoke receives the CardNumber whose
        // delete icon was tapped.
        this.onDeleteCardClick = ordersActionHandler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CardNumberViewHolder cardNumberViewHolder = (CardNumberViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(cardNumberViewHolder, "holder");
        CardNumber cardNumber = (CardNumber) getItem(i);
        String number = cardNumber.number;
        TextView textView = cardNumberViewHolder.cardNumberText;
        textView.setText(number);
        ImageView imageView = cardNumberViewHolder.deleteButton;
        // The listener is replaced on every bind, so a recycled row always deletes the item it
        // currently shows, not the one it first showed.
        imageView.setOnClickListener(v -> onDeleteCardClick.invoke(cardNumber));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row itself, while passing the parent
        // still lets the layout params from the XML apply.
        View viewInflate = layoutInflaterFrom.inflate(R.layout.recycler_item_card_number, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
        return new CardNumberViewHolder(viewInflate);
    }
}
