/*
 * Shows card tariffs in a RecyclerView, one row per CardTariffData. ListAdapter diffs new lists
 * through TariffDiffCallback. Rows are inflated from one of two layouts picked by selectMode, and
 * onBindViewHolder fills in each row's name, duration, price and transport icons. Taps on a row
 * and on its buy button go through TariffClickListener to the two callbacks held here, so the buy
 * callback can fire only for rows whose layout has a buy button.
 */
package ui.tariff;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.R;
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData;

import kotlin.jvm.functions.Function1;

public final class TariffAdapter extends ListAdapter<CardTariffData, TariffViewHolder> {
    public static final TariffDiffCallback DIFF_CALLBACK = new TariffDiffCallback();
    /**
     * May be null, in which case buy taps are ignored.
     */
    public final Function1 onBuyClickListener;
    public final Function1 onItemClickListener;
    /**
     * True picks the ticket selection layout and false picks the plain tariff layout.
     */
    public final boolean selectMode;

    public TariffAdapter(Function1 onItemClickListener, Function1 onBuyClickListener, boolean z) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.onItemClickListener = onItemClickListener;
        this.onBuyClickListener = onBuyClickListener;
        this.selectMode = z;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(TariffViewHolder holder, int i) {
        CharSequence quantityString;
        Intrinsics.checkNotNullParameter(holder, "holder");
        CardTariffData item = getItem(i);
        // A validity of zero shows the enter_amount string instead of a day count. Any other value
        // picks a plural form by count; for example, 30 passes 30 both to choose the form and as
        // its format argument.
        int validityDays = (int) item.getValidityDays();
        if (validityDays == 0) {
            Context context = holder.itemView.getContext();
            int i2 = R.string.enter_amount;
            quantityString = context.getString(i2);
        } else {
            Resources resources = holder.itemView.getContext().getResources();
            int i3 = R.plurals.plurals_days;
            quantityString = resources.getQuantityString(i3, validityDays, Integer.valueOf(validityDays));
        }
        Intrinsics.checkNotNull(quantityString);
        holder.tariffTypeName.setText(item.getName());
        holder.tariffDuration.setText(quantityString);
        // A single price is shown through price_mask, while a range shows only its maximum through
        // price_mask_before.
        if (Intrinsics.areEqual(item.getPriceMin(), item.getPriceMax())) {
            TextView textView = holder.tariffPrice;
            Context context2 = holder.itemView.getContext();
            int i4 = R.string.price_mask;
            Object[] objArr = new Object[1];
            objArr[0] = item.getPriceMin();
            textView.setText(context2.getString(i4, objArr));
        } else {
            TextView textView2 = holder.tariffPrice;
            Context context3 = holder.itemView.getContext();
            int i5 = R.string.price_mask_before;
            Object[] objArr2 = new Object[1];
            objArr2[0] = item.getPriceMax();
            textView2.setText(context3.getString(i5, objArr2));
        }
        // Each icon follows one availability flag; GONE also takes the icon out of the layout, so
        // the remaining icons close up.
        ImageView imageView = holder.metroIcon;
        imageView.setVisibility(item.isAvailableMetro() ? View.VISIBLE : View.GONE);
        ImageView imageView2 = holder.monorailIcon;
        imageView2.setVisibility(item.isAvailableTrain() ? View.VISIBLE : View.GONE);
        ImageView imageView3 = holder.trolleybusIcon;
        imageView3.setVisibility(item.isAvailableTrolleybus() ? View.VISIBLE : View.GONE);
        ImageView imageView4 = holder.tramIcon;
        imageView4.setVisibility(item.isAvailableTram() ? View.VISIBLE : View.GONE);
        ImageView imageView5 = holder.busIcon;
        imageView5.setVisibility(item.isAvailableBus() ? View.VISIBLE : View.GONE);
        // Listeners are set again on every bind because holders are reused for other items; mode 0
        // reports the row tap and mode 1 the buy tap.
        holder.itemView.setOnClickListener(new TariffClickListener(this, item, 0));
        MaterialButton materialButton = holder.buyButton;
        // Skipped when the row's layout has no buy button.
        if (materialButton != null) {
            materialButton.setOnClickListener(new TariffClickListener(this, item, 1));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final TariffViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        int i2 = R.layout.recycler_item_select_ticket;
        if (!this.selectMode) {
            i2 = R.layout.recycler_item_tariff;
        }
        // Inflated against the parent to get its layout params but not attached, because
        // RecyclerView attaches rows itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i2, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new TariffViewHolder(inflate);
    }
}
