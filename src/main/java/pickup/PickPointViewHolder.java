/*
 * Holds the three text views of one pickup point row, looked up once when the holder is created,
 * so each bind only sets text.
 */
package pickup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.R;

public final class PickPointViewHolder extends RecyclerView.ViewHolder {

    public final TextView name;
    public final TextView address;
    public final TextView openingHours;

    public PickPointViewHolder(View view) {
        super(view);
        // Each id must exist in the inflated row and be a TextView; otherwise the check or the
        // cast throws here.
        View nameView = view.findViewById(R.id.tvPickPointName);
        Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
        this.name = (TextView) nameView;
        View addressView = view.findViewById(R.id.tvPickPointAddress);
        Intrinsics.checkNotNullExpressionValue(addressView, "findViewById(...)");
        this.address = (TextView) addressView;
        View hoursView = view.findViewById(R.id.tvOpeningHours);
        Intrinsics.checkNotNullExpressionValue(hoursView, "findViewById(...)");
        this.openingHours = (TextView) hoursView;
    }
}
