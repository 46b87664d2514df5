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

import i3.b0_2;

import app.card.ViewUtils;

import ru.pelralin.troika.R;
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData;

import v7.l_2;

/**
 * DiffUtil computes the updates from each submitted list. selectMode picks the row layout, and
 * with it whether rows have a buy button.
 */
public final class TariffAdapter extends ListAdapter<CardTariffData, TariffViewHolder> {
    public static final TariffDiffCallback DIFF_CALLBACK = new TariffDiffCallback();
    public final l_2 onBuyClickListener;
    public final l_2 onItemClickListener;
    public final boolean selectMode;

    /**
     * onItemClickListener is required. onBuyClickListener may be null, and buy taps are then
     * ignored.
     */
    public TariffAdapter(l_2 onItemClickListener, l_2 onBuyClickListener, boolean z) {
        super(DIFF_CALLBACK);
        b0_2.g(onItemClickListener, "onItemClickListener");
        this.onItemClickListener = onItemClickListener;
        this.onBuyClickListener = onBuyClickListener;
        this.selectMode = z;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(TariffViewHolder holder, int i) {
        CharSequence quantityString;
        b0_2.g(holder, "holder");
        CardTariffData item = getItem(i);
        // Validity is narrowed to int for the plural lookup. Zero shows the enter-amount text
        // instead of a day count. For 30, the plural is chosen for 30 and also gets 30 as its
        // argument.
        int validityDays = (int) item.getValidityDays();
        if (validityDays == 0) {
            Context context = ViewUtils.contextOf(holder);
            int i2 = R.string.enter_amount;
            quantityString = context.getString(i2);
        } else {
            Resources resources = ViewUtils.contextOf(holder).getResources();
            int i3 = R.plurals.plurals_days;
            quantityString = resources.getQuantityString(i3, validityDays, Integer.valueOf(validityDays));
        }
        b0_2.d(quantityString);
        holder.tariffTypeName.setText(item.getName());
        holder.tariffDuration.setText(quantityString);
        // When the minimum and maximum prices are equal, one price is shown. Otherwise only the
        // maximum is shown, through price_mask_before.
        if (b0_2.a(item.getPriceMin(), item.getPriceMax())) {
            TextView textView = holder.tariffPrice;
            Context context2 = ViewUtils.contextOf(holder);
            int i4 = R.string.price_mask;
            Object[] objArr = new Object[1];
            objArr[0] = item.getPriceMin();
            textView.setText(context2.getString(i4, objArr));
        } else {
            TextView textView2 = holder.tariffPrice;
            Context context3 = ViewUtils.contextOf(holder);
            int i5 = R.string.price_mask_before;
            Object[] objArr2 = new Object[1];
            objArr2[0] = item.getPriceMax();
            textView2.setText(context3.getString(i5, objArr2));
        }
        ImageView imageView = holder.metroIcon;
        ViewUtils.setVisible(imageView, item.isAvailableMetro());
        ImageView imageView2 = holder.monorailIcon;
        // The monorail icon follows the train availability flag.
        ViewUtils.setVisible(imageView2, item.isAvailableTrain());
        ImageView imageView3 = holder.trolleybusIcon;
        ViewUtils.setVisible(imageView3, item.isAvailableTrolleybus());
        ImageView imageView4 = holder.tramIcon;
        ViewUtils.setVisible(imageView4, item.isAvailableTram());
        ImageView imageView5 = holder.busIcon;
        ViewUtils.setVisible(imageView5, item.isAvailableBus());
        // Listeners are set again on every bind because holders are recycled and must report the
        // item they now show.
        holder.itemView.setOnClickListener(new TariffClickListener(this, item, 0));
        MaterialButton materialButton = holder.buyButton;
        if (materialButton != null) {
            materialButton.setOnClickListener(new TariffClickListener(this, item, 1));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final TariffViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        b0_2.g(viewGroup, "viewGroup");
        // Select mode inflates the ticket layout, which has the buy button.
        int i2 = R.layout.recycler_item_select_ticket;
        if (!this.selectMode) {
            i2 = R.layout.recycler_item_tariff;
        }
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i2, viewGroup, false);
        b0_2.f(inflate, "inflate(...)");
        return new TariffViewHolder(inflate);
    }
}
