/*
 * RecyclerView list adapter that shows pickup points held as DeliveryVariantData.
 * onCreateViewHolder inflates one row layout and wraps it in PickPointViewHolder. onBindViewHolder
 * copies the item's name, description and work time into that holder's three text views, then
 * attaches a click listener built from this adapter and the item. List updates are diffed through
 * the shared PickPointDiffCallback.
 */
package pickup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.FragmentCallbacks;

import callbacks.CardTypeClickHandler;

import common.CommonUtils;

import ru.pelralin.troika.R;
import ru.pelralin.troika.sdk.features.delivery.domain.models.DeliveryVariantData;

public final class PickPointAdapter extends ListAdapter {

    public final CardTypeClickHandler callback;
    /**
     * Static and stateless, so every adapter instance can share one callback.
     */
    public static final PickPointDiffCallback DIFF_CALLBACK = new PickPointDiffCallback();

    public PickPointAdapter(FragmentCallbacks fragmentCallbacks) {
        super(DIFF_CALLBACK);
        this.callback = fragmentCallbacks;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PickPointViewHolder pickPointViewHolder = (PickPointViewHolder) viewHolder;
        CommonUtils.checkNotNullParameter(pickPointViewHolder, "holder");
        // The submitted list must hold only DeliveryVariantData, or this cast throws.
        DeliveryVariantData item = (DeliveryVariantData) getItem(position);

        String name = item.getName();
        TextView nameView = pickPointViewHolder.name;
        nameView.setText(name);

        String description = item.getDescription();
        TextView addressView = pickPointViewHolder.address;
        addressView.setText(description);

        String workTime = item.getWorkTime();
        TextView hoursView = pickPointViewHolder.openingHours;
        hoursView.setText(workTime);

        // Set on every bind because holders are recycled; without it, a reused row would keep the
        // listener for its previous item.
        pickPointViewHolder.itemView.setOnClickListener(new com.google.android.material.snackbar.a_2(17, this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommonUtils.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_pickup_point, parent, false);
        CommonUtils.checkNotNullExpressionValue(view, "inflate(...)");
        return new PickPointViewHolder(view);
    }
}
